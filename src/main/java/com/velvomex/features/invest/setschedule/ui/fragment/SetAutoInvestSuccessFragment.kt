/*
 * Shows the screen that follows setting an auto-invest schedule. It turns one view model's screen
 * state into a main cell list, a footer cell list, a Compose bottom sheet, progress, toolbar and
 * alerts, plus event-driven actions. onViewCreated links both lists to a shared view pool and
 * hosts the bottom sheet in a ComposeView that collects screenState on its own. It also collects
 * the same state while the view is STARTED and passes each value to renderState. renderState sends
 * cells to showItems for the main list and updateItems for the footer list, and routes completion,
 * snackbar and navigation events to the flow view model, SnackbarView and AppRouter.
 */
package com.velvomex.features.invest.setschedule.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.invest.setschedule.databinding.InvestSetScheduleFragmentBinding
import com.velvomex.features.invest.setschedule.domain.model.SetScheduleResult
import com.velvomex.features.invest.setschedule.ui.compose.ResumeAutoInvestBottomSheet
import com.velvomex.features.invest.setschedule.ui.mvvm.flow.SetAutoInvestFlowViewModel
import com.velvomex.features.invest.setschedule.ui.mvvm.model.SetAutoInvestOrigin
import com.velvomex.features.invest.setschedule.ui.mvvm.model.SetAutoInvestSuccessUiState
import com.velvomex.features.invest.setschedule.ui.mvvm.model.SuccessCellListModel
import com.velvomex.features.invest.setschedule.ui.mvvm.viewmodel.SetAutoInvestSuccessViewModel
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.router.AppRouter
import com.velvomex.router.domain.model.TransactionSource
import com.velvomex.snackbar.model.SnackbarViewModel
import com.velvomex.snackbar.ui.SnackbarView
import com.velvomex.tokenexpress.compose.BaseTheme
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.core.alert.extensions.showAlertFragment
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.binding.distinctUntilChanged
import com.velvomex.ui.core.binding.navigateBackAndInvoke
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.ui.core.extensions.on
import com.velvomex.ui.core.extensions.setupRecyclerView
import com.velvomex.ui.core.functional.view.ItemsUpdateView
import com.velvomex.ui.core.functional.view.ItemsView
import com.velvomex.ui.core.progress.extensions.bindProgress
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SetAutoInvestSuccessFragment : Hilt_SetAutoInvestSuccessFragment(), ItemsView, ItemsUpdateView {

    @Inject
    lateinit var router: AppRouter

    @Inject
    lateinit var snackbarView: SnackbarView

    /**
     * Starts as null and is set in onCreateView, so every other read must happen after the view
     * has been inflated.
     */
    private var binding: InvestSetScheduleFragmentBinding by FragmentViewProperty(null)

    /**
     * adapter feeds recyclerView through showItems, and footerAdapter feeds footerRecyclerView
     * through updateItems.
     */
    private var adapter: DiffAdapter by FragmentViewProperty { DiffAdapter() }
    private var footerAdapter: DiffAdapter by FragmentViewProperty { DiffAdapter() }

    private val viewModel: SetAutoInvestSuccessViewModel by viewModels()

    /**
     * The flow-level view model is used here only to leave the screen, through onBackPressed, once
     * the success flow completes.
     */
    private val flowViewModel by flowViewModels<SetAutoInvestFlowViewModel>()

    companion object {
        val TAG = SetAutoInvestSuccessFragment::class.getKClassName()

        fun newInstance(
            source: TransactionSource,
            accountId: StashAccountId2,
            successType: SetScheduleResult,
            setScheduleEnabled: Boolean,
            origin: SetAutoInvestOrigin,
        ) = SetAutoInvestSuccessFragment().apply {
            arguments = createArguments(source, accountId, successType, setScheduleEnabled, origin)
        }

        // Packs the five inputs under fixed string keys; newInstance uses it, so anything that
        // reads these arguments must use the same key strings.
        fun createArguments(
            source: TransactionSource,
            accountId: StashAccountId2,
            successType: SetScheduleResult,
            setScheduleEnabled: Boolean,
            origin: SetAutoInvestOrigin,
        ): Bundle = bundleOf(
            "source" to source,
            "account_id" to accountId,
            "success_type" to successType,
            "set_schedule_enabled" to setScheduleEnabled,
            "origin" to origin,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        binding = InvestSetScheduleFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One pool shared by both lists lets view holders of the same view type be reused across
        // the main list and the footer.
        val recycledViewPool = RecyclerView.RecycledViewPool()
        binding.recyclerView.setupRecyclerView(adapter, pool = recycledViewPool)
        binding.footerRecyclerView.setupRecyclerView(footerAdapter, pool = recycledViewPool)

        // The Compose tree reads screenState separately from renderState and draws the bottom
        // sheet only while showResumeSetScheduleBottomSheet is true; its dismiss, retry and cancel
        // callbacks go straight to the view model.
        binding.composeView.setContent {
            BaseTheme {
                val screenState by viewModel.screenState.collectAsStateWithLifecycle()

                if (screenState.showResumeSetScheduleBottomSheet) {
                    ResumeAutoInvestBottomSheet(
                        screenState.accountTitle,
                        screenState.frequencyDescription,
                        screenState.nextExecutionDate,
                        viewModel::onDismissClick,
                        viewModel::onResumeRetry,
                        viewModel::onCancelClick,
                    )
                }
            }
        }

        // repeatOnLifecycle stops collecting when the view drops below STARTED and restarts when
        // it returns, so renderState runs again with the current state after a stop and start.
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.screenState.collect { renderState(it) }
            }
        }

    }

    /**
     * A null model clears both lists, rather than leaving stale cells on screen.
     */
    private fun renderCells(cellModels: SuccessCellListModel?) {
        if (cellModels != null) {
            showItems(cellModels.cells)
            updateItems(cellModels.footerCells)
        } else {
            showItems(emptyList<Any>())
            updateItems(emptyList<Any>())
        }
    }

    private fun renderState(setAutoInvestSuccessUiState: SetAutoInvestSuccessUiState) {
        // Each emitted state passes through the binder chain, which handles progress, toolbar,
        // alert and back navigation; cell rendering is reached through distinctUntilChanged.
        FragmentViewBinder(this)
            .bindProgress(setAutoInvestSuccessUiState.progressModel)
            .setListener(setAutoInvestSuccessUiState.toolbarModel)
            .showAlertFragment(setAutoInvestSuccessUiState.alertModel)
            .navigateBackAndInvoke(setAutoInvestSuccessUiState.navigateBack)
            .distinctUntilChanged(setAutoInvestSuccessUiState.cellModels) {
                renderCells(it)
            }

        // Each event model runs its block through on: completion asks the flow view model to go
        // back, showSnackBar passes its model to showSnackbar, and navigateToManageAutoInvest
        // calls navigateToNext.
        setAutoInvestSuccessUiState.onSuccessComplete.on {
            flowViewModel.onBackPressed()
        }

        setAutoInvestSuccessUiState.showSnackBar.on {
            showSnackbar(it)
        }

        setAutoInvestSuccessUiState.navigateToManageAutoInvest.on {
            navigateToNext()
        }
    }

    override fun showItems(cellModels: List<*>) {
        // filterIsInstance keeps only Cell items, so the untyped empty list from renderCells
        // becomes an empty cell list and clears the adapter.
        adapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }

    override fun updateItems(cellModels: List<*>) {
        footerAdapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
        // Pads the main list by the footer's height so its last cells stay visible above the footer.
        binding.footerRecyclerView.apply {
            // Once the footer has been laid out and has no layout pending, its height is current
            // and can be applied now; otherwise the padding waits for its next layout.
            if (isLaidOut && !isLayoutRequested) {
                binding.recyclerView.apply {
                    setPadding(paddingLeft, paddingTop, paddingRight, binding.footerRecyclerView.height)
                }
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        // The listener removes itself on its first call, so each update pads once;
                        // without this, listeners would pile up with every update. For example, a
                        // footer 180 px tall gives the main list a bottom padding of 180 while its
                        // other three paddings stay unchanged.
                        v.removeOnLayoutChangeListener(this)
                        binding.recyclerView.apply {
                            setPadding(
                                paddingLeft,
                                paddingTop,
                                paddingRight,
                                binding.footerRecyclerView.height,
                            )
                        }
                    }
                })
            }
        }
    }

    /**
     * Runs for the navigateToManageAutoInvest event, but opens the savings screen through the
     * router using the fragment's context.
     */
    fun navigateToNext() {
        router.openSavings(requireContext())
    }

    /**
     * requireActivity throws if the fragment is not attached, so this must only be called while it
     * is.
     */
    fun showSnackbar(model: SnackbarViewModel) {
        snackbarView.showSnackbar(requireActivity(), model)
    }
}
