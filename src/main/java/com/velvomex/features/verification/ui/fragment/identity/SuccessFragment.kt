/*
 * Shows a success screen as two lists, a scrolling body and a footer, each fed by its own
 * DiffAdapter. Once the view exists, the fragment collects SuccessViewModel's uiState while the
 * view is at least STARTED and passes each state to bindState. bindState applies progress and
 * toolbar models, splits cellModel into body and footer cells, and routes the done action to the
 * shared VerificationFlowViewModel. The binding and adapters are view-scoped properties, so they
 * are read only between onCreateView and the view's destruction.
 */
package com.velvomex.features.verification.ui.fragment.identity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewWithFooterBinding
import com.velvomex.features.verification.ui.mvvm.flow.VerificationFlowViewModel
import com.velvomex.features.verification.ui.mvvm.model.SuccessUiState
import com.velvomex.features.verification.ui.mvvm.viewmodel.SuccessViewModel
import com.velvomex.toolbar.extensions.bindToolbar
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.binding.distinctUntilChanged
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
internal class SuccessFragment : Hilt_SuccessFragment(),
    ItemsView,
    ItemsUpdateView {

    companion object {
        fun tag(): String = TAG
        private val TAG = getKClassName(SuccessFragment::class)

        fun newInstance(): SuccessFragment {
            return SuccessFragment()
        }
    }

    /**
     * Assigned in onCreateView, which runs before onViewCreated reads it to set up both lists.
     */
    private var binding: FragmentBaseRecyclerViewWithFooterBinding by FragmentViewProperty(null)

    private var cellAdapter: DiffAdapter by FragmentViewProperty { DiffAdapter() }

    private var footerAdapter: DiffAdapter by FragmentViewProperty { DiffAdapter() }

    private val viewModel: SuccessViewModel by viewModels()

    private val flowViewModel: VerificationFlowViewModel by flowViewModels()

    /**
     * The body and footer are both filled inside the same distinctUntilChanged block, so the two
     * lists are always updated from one cellModel.
     */
    private fun bindState(state: SuccessUiState) {
        with(state) {
            FragmentViewBinder(this@SuccessFragment)
                .bindProgress(progressModel)
                .bindToolbar(toolbarModel)
                .distinctUntilChanged(cellModel) {
                    showItems(it.body)
                    updateItems(it.footer)
                }

            // The done action goes to the flow-level view model rather than SuccessViewModel, so
            // leaving the screen is handled by the verification flow.
            onDoneClick.on {
                flowViewModel.onDismissClicked()
            }
        }
    }

    override fun updateItems(cellModels: List<*>) {
        // filterIsInstance keeps only Cell entries. For example, a list holding a cell and a plain
        // string passes only the cell to the adapter.
        footerAdapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentBaseRecyclerViewWithFooterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            recyclerView.setupRecyclerView(cellAdapter)
            // Overscroll is turned off only on the body list; the footer list keeps its default.
            recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
            footerRecyclerView.setupRecyclerView(footerAdapter)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns, so
            // each return binds the latest state again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { bindState(it) }
            }
        }

    }

    override fun showItems(cellModels: List<*>) {
        cellAdapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }
}
