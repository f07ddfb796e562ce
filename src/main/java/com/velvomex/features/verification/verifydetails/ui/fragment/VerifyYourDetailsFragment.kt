/*
 * Shows a details-verification screen as a two-column grid of cells above a separate footer list,
 * driven by a view model's UI state. Once the view exists, the state flow is collected while the
 * view lifecycle is at least STARTED. Each emitted state goes through StateCollector to
 * renderState, which binds toolbar, progress, alerts and bottom sheets and forwards one-off events
 * to the flow view model, the adapter or the keyboard. Body cells fill the grid, footer cells fill
 * the footer list, and the grid gets bottom padding equal to the footer's measured height. Back
 * presses go to the view model instead of the default back handling.
 */
package com.velvomex.features.verification.verifydetails.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.velvomex.android.components.core.spans.SpanSize
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewWithFooterBinding
import com.velvomex.features.bottomsheet.ui.extensions.dismissBottomSheet
import com.velvomex.features.bottomsheet.ui.extensions.showBottomSheet
import com.velvomex.features.verification.ui.factory.VerificationCellsFactory
import com.velvomex.features.verification.verifydetails.ui.mvvm.flow.VerifyYourDetailsFlowViewModel
import com.velvomex.features.verification.verifydetails.ui.mvvm.model.VerifyYourDetailsUiState
import com.velvomex.features.verification.verifydetails.ui.mvvm.viewmodel.VerifyYourDetailsViewModel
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
import com.velvomex.utils.KeyboardUtils
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VerifyYourDetailsFragment : Hilt_VerifyYourDetailsFragment(), ItemsView, ItemsUpdateView {

    @Inject
    lateinit var keyboardUtils: KeyboardUtils

    private var cellAdapter: DiffAdapter by FragmentViewProperty { DiffAdapter() }

    private var footerAdapter: DiffAdapter by FragmentViewProperty { DiffAdapter() }

    /**
     * The binding has no value until onCreateView assigns it, so every other use of it must come
     * later in the lifecycle.
     */
    private var binding: FragmentBaseRecyclerViewWithFooterBinding by FragmentViewProperty(null)

    private val viewModel: VerifyYourDetailsViewModel by viewModels()

    private val flowViewModel: VerifyYourDetailsFlowViewModel by flowViewModels()

    /**
     * Adapts the fragment to FlowCollector by holding a reference to it, so each emitted state is
     * passed straight to renderState.
     */
    private class StateCollector(
        private val fragment: VerifyYourDetailsFragment
    ) : FlowCollector<VerifyYourDetailsUiState> {
        override suspend fun emit(value: VerifyYourDetailsUiState) =
            fragment.renderState(value)
    }

    companion object {
        /**
         * Computed once from the class name; getTag exposes the same value.
         */
        private val TAG = VerifyYourDetailsFragment::class.getKClassName()

        fun getTag(): String = TAG

        fun newInstance(): VerifyYourDetailsFragment = VerifyYourDetailsFragment()
    }

    override fun showItems(cellModels: List<*>) {
        // filterIsInstance drops any entry that is not a Cell, so a list of other types produces
        // an empty update instead of a cast failure.
        cellAdapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }

    private fun renderState(state: VerifyYourDetailsUiState) {
        // The chained calls each apply one part of the state to this fragment; the
        // distinctUntilChanged block sends the cell list's body to the grid and its footer to the
        // footer list.
        FragmentViewBinder(this)
            .setListener(state.toolbarModel)
            .navigateBackAndInvoke(state.navigateBack)
            .bindProgress(state.progressModel)
            .showAlertFragment(state.showAlert)
            .showBottomSheet(state.bottomSheet)
            .dismissBottomSheet(state.dismissBottomSheet)
            .distinctUntilChanged(state.cellListModel) {
                showItems(it.body)
                updateItems(it.footer)
            }
        // Submitted details hand their value to flowViewModel.setCellListForStatus. requireView is
        // reached here only while collection runs, which happens only while the view lifecycle is
        // STARTED, so a view exists.
        state.onUserDetailsSubmitted.on { flowViewModel.setCellListForStatus(it) }
        state.navigateToIntro.on { flowViewModel.navigateToAccountNotOpenYet() }
        state.notifyDatasetChanged.on { cellAdapter.refresh() }
        state.hideKeyboard.on { keyboardUtils.hideKeyboard(requireView()) }
    }

    override fun updateItems(cellModels: List<*>) {
        footerAdapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
        // Adjust padding once the footer is laid out
        if (binding.footerRecyclerView.isLaidOut && !binding.footerRecyclerView.isLayoutRequested) {
            binding.recyclerView.setPadding(
                binding.recyclerView.paddingLeft,
                binding.recyclerView.paddingTop,
                binding.recyclerView.paddingRight,
                binding.footerRecyclerView.height,
            )
        } else {
            binding.footerRecyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // Each updateItems call that reaches this branch adds a new listener, so
                    // removing it here makes it run once and keeps listeners from piling up.
                    v.removeOnLayoutChangeListener(this)
                    binding.recyclerView.setPadding(
                        binding.recyclerView.paddingLeft,
                        binding.recyclerView.paddingTop,
                        binding.recyclerView.paddingRight,
                        binding.footerRecyclerView.height,
                    )
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with the fragment as lifecycle owner, so the callback is active only while
        // the fragment is at least STARTED and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.goBack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentBaseRecyclerViewWithFooterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val gridLayoutManager: GridLayoutManager =
            GridLayoutManager(context, 2).apply {
                // Cells with the state or postal-code id get SPAN_ONE's size and every other cell,
                // including a position whose cell is null, gets SPAN_TWO's size, out of the grid's
                // 2 spans.
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Calculate span size based on position in the list
                        val cellId = cellAdapter.getCell(position)?.itemId
                        return when (cellId) {
                            VerificationCellsFactory.Companion.UniqueId.FieldTag.StateTag.uuid,
                            VerificationCellsFactory.Companion.UniqueId.FieldTag.PostalCodeTag.uuid -> {
                                SpanSize.SPAN_ONE.size
                            } else -> SpanSize.SPAN_TWO.size
                        }
                    }
                }
            }

        binding.recyclerView.setupRecyclerView(
            adapter = cellAdapter,
            layoutManager = gridLayoutManager
        )
        // Overscroll is turned off only for the grid, not for the footer list.
        binding.recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER)

        binding.footerRecyclerView.setupRecyclerView(
            adapter = footerAdapter
        )

        val owner = viewLifecycleOwner
        // repeatOnLifecycle cancels collection when the view drops below STARTED and starts it
        // again on return, so renderState runs only while the view is visible.
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getUiState().collect(StateCollector(this@VerifyYourDetailsFragment))
            }
        }
    }

}
