/*
 * Shows a portfolio strategy's asset classes as a scrolling list of cells, driven by the view
 * model's UI state. The fragment inflates a shared recycler layout. While its view is at least
 * STARTED, it collects uiState and passes each emission through a chain of binders for progress,
 * toolbar, alert, bottom sheet and cells. Cells are built by the injected factory, which routes
 * each cell's action to the view model's loadSecurity. newInstance is the way to pass in the
 * strategy, carried in the arguments bundle.
 */
package com.velvomex.features.onboarding.checkout.smartportfolio.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewBinding
import com.velvomex.features.bottomsheet.ui.extensions.showBottomSheet
import com.velvomex.features.invest.portfolio.domain.models.PortfolioStrategyAssetClass2
import com.velvomex.features.invest.portfolio.domain.models.PortfolioStrategy2
import com.velvomex.features.invest.signup.smart.ui.factory.AssetClassCellFactory
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.model.SmartPortfolioAssetBreakdownUiState
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.viewmodel.SmartPortfolioAssetBreakdownViewModel
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.core.alert.extensions.showAlertFragment
import com.velvomex.ui.core.binding.BindingHolder
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.binding.distinctUntilChanged
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.ui.core.progress.extensions.bindProgress
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class SmartPortfolioAssetBreakdownFragment : Hilt_SmartPortfolioAssetBreakdownFragment() {

    @Inject
    lateinit var factory: AssetClassCellFactory

    private val viewModel: SmartPortfolioAssetBreakdownViewModel by viewModels()

    private var adapter: DiffAdapter by FragmentViewProperty { DiffAdapter() }

    private var binding: FragmentBaseRecyclerViewBinding by FragmentViewProperty(null)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing false lets the fragment manager attach the returned root to the container,
        // instead of inflate adding it twice.
        binding = FragmentBaseRecyclerViewBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list needs a layout manager, or the RecyclerView lays out no rows.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        // Scoped to viewLifecycleOwner, so collection ends when the view is destroyed, even if the
        // fragment instance is kept.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled below STARTED and restarted on return, so a stopped view
            // never receives state updates.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { buildStateBinder(it) }
            }
        }
    }

    /**
     * The whole cell list is replaced each time; DiffAdapter is handed the new cells through
     * updateCells.
     */
    private fun onNewCells(assetClasses: List<PortfolioStrategyAssetClass2>) {
        adapter.updateCells(
            factory.buildCells(assetClasses, viewModel::loadSecurity),
        )
    }

    // Binds the UI state; the asset class cells are only rebuilt when the list changes.
    private fun buildStateBinder(
        state: SmartPortfolioAssetBreakdownUiState,
    ): BindingHolder = FragmentViewBinder(this)
        .bindProgress(state.progressModel)
        .setListener(state.toolbarModel)
        .showAlertFragment(state.alertModel)
        .showBottomSheet(state.bottomSheetModel)
        .distinctUntilChanged(state.assetClasses) { onNewCells(it) }

    companion object {
        val TAG: String = getKClassName(SmartPortfolioAssetBreakdownFragment::class)

        fun newInstance(
            strategy: PortfolioStrategy2,
        ): SmartPortfolioAssetBreakdownFragment = SmartPortfolioAssetBreakdownFragment().apply {
            // The strategy is stored under the key "portfolio_strategy", so any code reading these
            // arguments must use the same key.
            arguments = bundleOf(
                "portfolio_strategy" to strategy,
            )
        }

    }
}
