/*
 * Shows the investment selection step as a recycler list that redraws from each state emitted by a
 * screen-scoped view model. onCreateView inflates the binding, and onViewCreated then attaches the
 * adapter and starts collecting state. Each state goes through renderState, which binds progress,
 * toolbar, alert and bottom sheet, replaces the list cells, and passes navigation events to the
 * flow-level view model.
 */
package com.velvomex.features.onboarding.checkout.investmentselection.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewBinding
import com.velvomex.features.bottomsheet.ui.extensions.showBottomSheet
import com.velvomex.features.onboarding.checkout.investmentselection.ui.mvvm.model.InvestmentSelectionUiState
import com.velvomex.features.onboarding.checkout.investmentselection.ui.mvvm.viewmodel.InvestmentSelectionFlowViewModel
import com.velvomex.features.onboarding.checkout.investmentselection.ui.mvvm.viewmodel.InvestmentSelectionViewModel
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.core.alert.extensions.showAlertFragment
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.ui.core.extensions.on
import com.velvomex.ui.core.extensions.setupRecyclerView
import com.velvomex.ui.core.functional.view.ItemsView
import com.velvomex.ui.core.progress.extensions.bindProgress
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class InvestmentSelectionFragment: Hilt_InvestmentSelectionFragment(), ItemsView {

    /**
     * viewModels() ties this instance to the fragment, and it supplies all rendered state;
     * flowViewModel only receives the events passed on by renderState.
     */
    private val viewModel: InvestmentSelectionViewModel by viewModels()

    private val flowViewModel: InvestmentSelectionFlowViewModel by flowViewModels()
    private var adapter: DiffAdapter by FragmentViewProperty { DiffAdapter() }
    
    /**
     * Starts unset and is assigned in onCreateView, so onViewCreated and renderState can rely on
     * it only after inflation.
     */
    private var binding: FragmentBaseRecyclerViewBinding by FragmentViewProperty(null)

    companion object {
        private val logTag = InvestmentSelectionFragment::class.getKClassName()
        fun getLogTag(): String = logTag
        fun newInstance(): InvestmentSelectionFragment = InvestmentSelectionFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false keeps the inflater from attaching the root, since the fragment adds the
        // returned view to the container itself.
        binding = FragmentBaseRecyclerViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.setupRecyclerView(adapter)
        // The view's lifecycle owner is used instead of the fragment, so collection ends when the
        // view is destroyed even if the fragment instance survives.
        val lifecycleOwner = viewLifecycleOwner
        // Renders each state while the view is at least started
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { renderState(it) }
            }
        }
    }

    override fun showItems(cellModels: List<*>) {
        // Elements that are not cells, including nulls, are dropped: a list of a cell, a string
        // and a null yields one cell.
        adapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }

    private fun renderState(state: InvestmentSelectionUiState) {
        FragmentViewBinder(this)
            .bindProgress(state.progressModel)
            .setListener(state.toolbarModel)
            .showAlertFragment(state.alertModel)
            .showBottomSheet(state.bottomSheetModel)
        // Each state carries the whole cells list, so what is shown always matches the latest
        // state.
        showItems(state.cells)
        state.navigateToCard.on { flowViewModel.selectCard(it) }
        state.linkBankAccount.on { flowViewModel.onBackClicked() }
    }

}
