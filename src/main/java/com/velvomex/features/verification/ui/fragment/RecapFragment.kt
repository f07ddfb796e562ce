/*
 * Shows a recap screen as two lists, a main scrolling list and a footer list, both filled from one
 * RecapUiState stream. onViewCreated attaches a separate DiffAdapter to each RecyclerView, then
 * collects viewModel.uiState while the view is at least STARTED and hands each state to
 * renderState. renderState applies progress, toolbar, alert and back navigation through a
 * FragmentViewBinder chain, refreshes both lists from the list model, and forwards the submit
 * event to the flow view model as a close. updateItems also pads the bottom of the main list by
 * the footer's height so the footer does not cover its last cells.
 */
package com.velvomex.features.verification.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewWithFooterBinding
import com.velvomex.features.verification.ui.mvvm.flow.VerificationFlowViewModel
import com.velvomex.features.verification.ui.mvvm.model.RecapUiState
import com.velvomex.features.verification.ui.mvvm.viewmodel.RecapViewModel
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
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
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RecapFragment : Fragment(), ItemsView, ItemsUpdateView {

    private val mvpViewState: DelegateHolder = DelegateHolder()

    /**
     * Assigned in onCreateView; every other use in this class runs later, from onViewCreated or
     * the state collection it starts.
     */
    private var binding: FragmentBaseRecyclerViewWithFooterBinding by LateInitProperty(mvpViewState)

    private val viewModel: RecapViewModel by viewModels()

    /**
     * Each list gets its own adapter, so refreshing the footer never replaces the main cells and
     * vice versa.
     */
    @Suppress("UNCHECKED_CAST")
    private var cellAdapter: DiffAdapter by FragmentViewProperty { DiffAdapter() }

    @Suppress("UNCHECKED_CAST")
    private var footerAdapter: DiffAdapter by FragmentViewProperty { DiffAdapter() }

    /**
     * Obtained through flowViewModels rather than viewModels, and used only to report a close when
     * submit fires.
     */
    private val flowViewModel: VerificationFlowViewModel by flowViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBaseRecyclerViewWithFooterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.apply {
            setupRecyclerView(cellAdapter)
            // Overscroll effects are turned off on the main list only; the footer list keeps its
            // default.
            overScrollMode = View.OVER_SCROLL_NEVER
        }
        binding.footerRecyclerView.apply {
            setupRecyclerView(footerAdapter)
        }
        // Collecting in the view lifecycle scope under STARTED stops delivery while the view is
        // stopped and ends it with the view, so renderState never touches a binding that is gone.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { renderState(it) }
            }
        }
    }

    private fun renderState(state: RecapUiState) {
        FragmentViewBinder(this)
            .bindProgress(state.progressModel)
            .setListener(state.toolbarModel)
            .showAlertFragment(state.showAlert)
            .navigateBackAndInvoke(state.navigateBack)
            .distinctUntilChanged(state.recapCellListModel) {
                // Main cells go to cellAdapter; footer cells go to updateItems, which also resets
                // the main list's bottom padding.
                showItems(it.cells)
                updateItems(it.footerCells)
            }
        state.onSubmitClicked.on {
            // Submitting on this screen ends the flow through onCloseClicked.
            flowViewModel.onCloseClicked()
        }
    }

    override fun showItems(cellModels: List<Any>) {
        cellAdapter.refresh(cellModels)
    }

    override fun updateItems(cellModels: List<Any>) {
        footerAdapter.refresh(cellModels)
        // A laid-out footer with no pending layout already has its final height, so the padding is
        // applied at once; otherwise it waits for the next layout pass.
        binding.footerRecyclerView.apply {
            // Keep the main list clear of the footer once its height is known
            if (isLaidOut && !isLayoutRequested) {
                binding.recyclerView.updatePadding(
                    bottom = binding.footerRecyclerView.height
                )
                return
            }
            addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself on its first callback, so each updateItems
                        // call sets the padding once and listeners do not pile up across renders;
                        // for example, a footer 120 px tall gives the main list 120 px of bottom
                        // padding.
                        removeOnLayoutChangeListener(this)
                        binding.recyclerView.updatePadding(
                            bottom = binding.footerRecyclerView.height
                        )
                    }
                }
            )
        }
    }

    companion object {
        private val TAG: String = RecapFragment::class.getKClassName()
    }
}
