/*
 * Shows an auto-invest confirmation screen as a main list plus a footer list, built from the view
 * model's UI state. Once the view exists, it collects the view model's state flow while the view
 * lifecycle is at least STARTED and hands each state to bindState. bindState applies progress,
 * toolbar, alert, bottom sheet and back-navigation models, and passes data through
 * distinctUntilChanged to renderCells. renderCells asks the injected cell factory for main and
 * footer cells, wiring each click callback back to the view model. Web and confirmation events go
 * to the flow view model, and createArguments packs the screen's inputs into arguments.
 */
package com.velvomex.features.invest.setschedule.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewWithFooterBinding
import com.velvomex.designcomponents.interestgrowthchart.domain.model.Frequency
import com.velvomex.features.bottomsheet.ui.extensions.dismissBottomSheet
import com.velvomex.features.bottomsheet.ui.extensions.showBottomSheet
import com.velvomex.features.invest.setschedule.ui.factory.SetScheduleCellFactory
import com.velvomex.features.invest.setschedule.ui.mvvm.flow.SetAutoInvestFlowViewModel
import com.velvomex.features.invest.setschedule.ui.mvvm.model.SetAutoInvestConfirmationUiState
import com.velvomex.features.invest.setschedule.ui.mvvm.model.SetAutoInvestOrigin
import com.velvomex.features.invest.setschedule.ui.mvvm.viewmodel.SetAutoInvestConfirmationViewModel
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.router.domain.model.TransactionSource
import com.velvomex.toolbar.extensions.bindToolbar
import com.velvomex.ui.core.alert.extensions.showAlertFragment
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.binding.distinctUntilChanged
import com.velvomex.ui.core.binding.navigateBackAndInvoke
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.ui.core.extensions.on
import com.velvomex.ui.core.extensions.setupRecyclerView
import com.velvomex.ui.core.functional.view.CloseView
import com.velvomex.ui.core.functional.view.ItemsUpdateView
import com.velvomex.ui.core.functional.view.ItemsView
import com.velvomex.ui.core.progress.extensions.bindProgress
import com.velvomex.utils.getKClassName
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class SetAutoInvestConfirmationFragment :
    Hilt_SetAutoInvestConfirmationFragment(),
    ItemsView, ItemsUpdateView, CloseView {

    /**
     * Injected through the generated Hilt base class and read in renderCells, which runs only
     * after state collection starts in onViewCreated.
     */
    @Inject
    lateinit var cellFactory: SetScheduleCellFactory

    private var adapter: DiffAdapter by FragmentViewProperty { DiffAdapter() }
    /**
     * Assigned in onCreateView, so any access before that point or outside the view's lifetime is
     * not supported.
     */
    private var binding: FragmentBaseRecyclerViewWithFooterBinding by FragmentViewProperty(null)
    private var footerAdapter: DiffAdapter by FragmentViewProperty { DiffAdapter() }
    /**
     * Scoped to this fragment through viewModels(), so its state survives configuration changes
     * but not removal of the fragment.
     */
    private val viewModel: SetAutoInvestConfirmationViewModel by viewModels()
    private val flowViewModel by flowViewModels<SetAutoInvestFlowViewModel>()

    companion object {
        private val TAG: String = getKClassName(SetAutoInvestConfirmationFragment::class)
        fun getTag(): String = TAG

        fun newInstance(
            accountId: StashAccountId2,
            source: TransactionSource,
            amount: Float,
            origin: SetAutoInvestOrigin,
            frequency: Frequency?
        ): SetAutoInvestConfirmationFragment = SetAutoInvestConfirmationFragment().apply {
            arguments = createArguments(accountId, source, amount, origin, frequency)
        }

        // bundleOf stores each value under its fixed key, and frequency is stored as null when
        // absent; a value of a type a Bundle cannot hold makes bundleOf throw
        // IllegalArgumentException.
        fun createArguments(
            accountId: StashAccountId2,
            source: TransactionSource,
            amount: Float,
            origin: SetAutoInvestOrigin,
            frequency: Frequency?
        ): Bundle {
            return bundleOf(
                "account_id" to accountId,
                "source" to source,
                "amount" to amount,
                "origin" to origin,
                "frequency" to frequency
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentBaseRecyclerViewWithFooterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Share the recycler view pool between the 2 adapters
        val sharedPool = RecyclerView.RecycledViewPool()

        // Both lists use sharedPool, so view holders of a shared view type can be recycled from
        // one list into the other.
        binding.recyclerView.apply {
            setupRecyclerView(
                adapter = this@SetAutoInvestConfirmationFragment.adapter,
                pool = sharedPool
            )
        }

        binding.footerRecyclerView.apply {
            setupRecyclerView(
                adapter = footerAdapter,
                pool = sharedPool
            )
        }

        // Uses the view lifecycle rather than the fragment's, so collection stops with the view;
        // repeatOnLifecycle cancels collection on stop and starts a fresh collect on each start.
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.stateFlow.collect(StateCollector(this@SetAutoInvestConfirmationFragment))
            }
        }
    }

    /**
     * A null data value clears both the main and footer lists rather than leaving stale cells on
     * screen.
     */
    private fun renderCells(data: SetAutoInvestConfirmationUiState.ConfirmationData?) {
        if (data != null) {
            val cellsViewState = cellFactory.buildScheduleViewState(
                data = data,
                onPrimaryCtaClickListener = viewModel::submitAutoInvest,
                onEditFrequencyClickListener = viewModel::showFrequencySheet,
                onEditNextExecutionDateClickListener = viewModel::showDateSheet,
                onBottomSheetCtaClickListener = viewModel::showBottomSheet,
                onLinkClickListener = viewModel::navigate
            )
            showItems(cellsViewState.cells)
            updateItems(cellsViewState.footerCells)
        } else {
            showItems(emptyList<Any>())
            updateItems(emptyList<Any>())
        }
    }

    override fun showItems(cellModels: List<*>) {
        // Items that are not Cell instances are dropped silently before reaching the adapter.
        adapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }

    /**
     * The main list gets bottom padding equal to the footer's height, so its last cells can scroll
     * clear of the footer; for example, a 120px-tall footer gives a bottom padding of 120.
     */
    override fun updateItems(cellModels: List<*>) {
        footerAdapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
        // Pad the bottom of the main list by the footer's height once the footer is laid out
        if (binding.footerRecyclerView.isLaidOut && !binding.footerRecyclerView.isLayoutRequested) {
            binding.recyclerView.setPadding(
                binding.recyclerView.paddingLeft,
                binding.recyclerView.paddingTop,
                binding.recyclerView.paddingRight,
                binding.footerRecyclerView.height
            )
        } else {
            // Defers the padding to the footer's next layout; each call that reaches this branch
            // registers its own listener.
            binding.footerRecyclerView.addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removing the listener first makes it run once, so later footer layouts
                        // do not keep resetting the padding.
                        view.removeOnLayoutChangeListener(this)
                        binding.recyclerView.setPadding(
                            binding.recyclerView.paddingLeft,
                            binding.recyclerView.paddingTop,
                            binding.recyclerView.paddingRight,
                            binding.footerRecyclerView.height
                        )
                    }
                }
            )
        }
    }

    /**
     * Runs for every emitted state, and each binder in the chain receives its own piece of that
     * state.
     */
    private fun bindState(state: SetAutoInvestConfirmationUiState) {
        FragmentViewBinder(this)
            .bindProgress(state.progressModel)
            .bindToolbar(state.toolbarModel)
            .showAlertFragment(state.alertModel)
            .showBottomSheet(state.bottomSheetModel)
            .dismissBottomSheet(state.onBottomSheetClose)
            .navigateBackAndInvoke(state.navigateBack)
            .distinctUntilChanged(state.data) { renderCells(it) }
        // The notifyCellsChanged event reaches closeScreen, which in this class only refreshes the
        // main adapter.
        state.notifyCellsChanged.on { closeScreen() }
        // Router models for web content are handed to the flow view model rather than handled
        // here.
        state.webViewModel.on { flowViewModel.onRouterModelSelected(it) }
        state.onConfirmationComplete.on {
            // Completion hands its result to the flow view model, which drives what happens after
            // confirmation.
            flowViewModel.onSetScheduleDomainSelected(it)
        }
    }

    override fun closeScreen() {
        // Only the main adapter is refreshed; the footer adapter is left as it was.
        adapter.refresh()
    }

    /**
     * Named collector that forwards each emitted state to bindState on the collecting coroutine,
     * which lifecycleScope runs on the main dispatcher, so view updates happen on the UI thread.
     */
    private class StateCollector(
        private val fragment: SetAutoInvestConfirmationFragment
    ) : FlowCollector<SetAutoInvestConfirmationUiState> {
        override suspend fun emit(value: SetAutoInvestConfirmationUiState) {
            fragment.bindState(value)
        }
    }
}
