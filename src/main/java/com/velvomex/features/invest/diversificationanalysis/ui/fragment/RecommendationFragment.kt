/*
 * Shows a scrolling list of diversification recommendations built from a risk level and categories
 * held in the view model's UI state. onViewCreated attaches an adapter to the recycler and
 * collects uiState while the view is at least STARTED, sending each state to renderState.
 * renderState binds progress, toolbar, alert, back navigation and bottom sheet, then rebuilds the
 * cells from the state's data. Clicks on cells go back to RecommendationViewModel through
 * callbacks passed to the items factory, while navigation targets in the state go to
 * DiversificationFlowViewModel.
 */
package com.velvomex.features.invest.diversificationanalysis.ui.fragment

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
import com.velvomex.features.bottomsheet.ui.extensions.showBottomSheet
import com.velvomex.features.invest.diversificationanalysis.ui.factory.DiversificationItemsFactory
import com.velvomex.features.invest.diversificationanalysis.ui.mvvm.flow.DiversificationFlowViewModel
import com.velvomex.features.invest.diversificationanalysis.ui.mvvm.model.RecommendationUiState
import com.velvomex.features.invest.diversificationanalysis.ui.mvvm.viewmodel.RecommendationViewModel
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
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class RecommendationFragment :
    Hilt_RecommendationFragment(),
    ItemsView {

    companion object {
        fun newInstance(): RecommendationFragment = RecommendationFragment()
        val tag: String = RecommendationFragment::class.getKClassName()
    }

    /**
     * Starts as null, so it must be assigned in onCreateView before onViewCreated reads
     * binding.recyclerView.
     */
    private var binding: FragmentBaseRecyclerViewBinding by FragmentViewProperty(null)
    /**
     * Built by the given lambda instead of being assigned, and shared by setupRecyclerView and
     * showItems.
     */
    private var cellAdapter: DiffAdapter by FragmentViewProperty { DiffAdapter() }

    @Inject
    lateinit var itemsFactory: DiversificationItemsFactory

    private val viewModel: RecommendationViewModel by viewModels()
    /**
     * Navigation requests from the state are passed here, not handled by viewModel.
     */
    private val flowViewModel: DiversificationFlowViewModel by flowViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentBaseRecyclerViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.setupRecyclerView(adapter = cellAdapter)
        // Collection is tied to the view's lifecycle, so it stops when the view falls below
        // STARTED and restarts when it is started again.
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { renderState(it) }
            }
        }
    }

    /**
     * Elements that are not Cell are dropped, so a list of three models with one non-Cell sends
     * two cells to the adapter.
     */
    override fun showItems(cellModels: List<*>) = cellAdapter.updateCells(newModels = cellModels.filterIsInstance<Cell<*>>())

    /**
     * Method references keep click handling in the view model, and the factory only wires them
     * into cells.
     */
    private fun bindCells(data: RecommendationUiState.RecommendationData) {
        val items = itemsFactory.buildItems(
            data.riskLevel,
            data.categories,
            viewModel::onAssetClassCategoryClicked,
            viewModel::showBottomSheet,
            viewModel::onCardClicked,
        )
        showItems(items)
    }

    /**
     * Every state field below is read from uiState through the with receiver, and rendering starts
     * from a new FragmentViewBinder on each state.
     */
    private fun renderState(uiState: RecommendationUiState) = with(receiver = uiState) {
        FragmentViewBinder(this@RecommendationFragment)
            .bindProgress(progressModel)
            .setListener(toolbarModel)
            .showAlertFragment(alertModel)
            .navigateBackAndInvoke(navigateBack)
            .showBottomSheet(bottomSheetModel)
            .distinctUntilChanged(data) { bindCells(it) }

        // Each navigation value is handed to flowViewModel, which opens the asset class or the
        // card.
        on(navigateToCollection) { flowViewModel.openAssetClass(it) }
        on(navigateToCard) { flowViewModel.openCard(it) }
    }
}
