/*
 * Shows a recycler list whose content, progress, toolbar, alerts and navigation all come from the
 * uiState stream of DripViewModel. Each state snapshot goes through renderState, which binds the
 * shared widgets, pushes the cell list into the adapter, and handles the web-view and refresh
 * fields. Web navigation goes to the flow-scoped DripFlowViewModel, not to the screen's own view
 * model.
 */
package com.velvomex.features.invest.settings.drip.ui.fragment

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
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewBinding
import com.velvomex.features.invest.settings.drip.ui.mvvm.flow.DripFlowViewModel
import com.velvomex.features.invest.settings.drip.ui.mvvm.model.DripUiState
import com.velvomex.features.invest.settings.drip.ui.mvvm.viewmodel.DripViewModel
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.core.alert.extensions.showAlertFragment
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.binding.distinctUntilChanged
import com.velvomex.ui.core.binding.navigateBackAndInvoke
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.ui.core.extensions.on
import com.velvomex.ui.core.extensions.setupRecyclerView
import com.velvomex.ui.core.functional.view.ItemsView
import com.velvomex.ui.core.progress.extensions.bindProgress
import com.velvomex.utils.getKClassName
import kotlinx.coroutines.launch

class DripFragment : Hilt_DripFragment(), ItemsView {

    private val viewModel: DripViewModel by viewModels()

    private val flowViewModel by flowViewModels<DripFlowViewModel>()

    /**
     * Starts as null and is assigned in onCreateView, so onViewCreated and renderState must only
     * read it after the view has been inflated.
     */
    private var binding: FragmentBaseRecyclerViewBinding by FragmentViewProperty(null)
    private val cellAdapter: DiffAdapter by FragmentViewProperty { DiffAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentBaseRecyclerViewBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.setupRecyclerView(cellAdapter)
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection runs only while the view lifecycle is at least STARTED and is cancelled
            // below that, so renderState never touches views of a stopped or destroyed view.
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect(::renderState)
            }
        }
    }

    private fun renderState(state: DripUiState) = with(state) {
        // The cell list goes through distinctUntilChanged, so a state that repeats the same
        // cellList does not rebuild the adapter.
        FragmentViewBinder(this@DripFragment)
            .bindProgress(state.progressModel)
            .setListener(this.toolbarModel)
            .showAlertFragment(this.alertModel)
            .navigateBackAndInvoke(this.navigateBack)
            .distinctUntilChanged(this.cellList) { showCellList(it) }

        navigateToWebView.on { flowViewModel.openDrip(it) }
        updateCells.on { cellAdapter.refresh() }
    }

    /**
     * Elements that are not Cell are dropped, so [cellA, "x", null] reaches the adapter as
     * [cellA].
     */
    override fun showItems(cellModels: List<*>) {
        cellAdapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }

    /**
     * A null cell list is sent as an empty list, which clears every row.
     */
    private fun showCellList(cellList: DripUiState.DripCellListModel?) {
        val items = cellList?.cells ?: emptyList()
        showItems(items)
    }

    companion object {
        val TAG = DripFragment::class.getKClassName()
        fun newFragment() = DripFragment()
    }
}
