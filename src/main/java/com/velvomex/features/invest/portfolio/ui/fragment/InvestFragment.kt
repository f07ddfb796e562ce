/*
 * Shows the invest home screen as a swipe-to-refresh list of cells driven by InvestHomeViewModel.
 * The fragment collects the view model's state while its view is at least STARTED and applies each
 * InvestHomeState through a FragmentViewBinder chain covering progress, view state, toolbar, UI
 * effects, alerts, bottom sheets and analytics. Cell data is turned into adapter items by
 * InvestHomeFactory, with every card callback wired back to the view model. Navigation flags in
 * the state go to InvestHomeFlowViewModel, or to Router when the state carries a screen string.
 */
package com.velvomex.features.invest.portfolio.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.analytics.logger.AnalyticsLogger
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.analytics.logResponseState
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewSwipeRefreshBinding
import com.velvomex.features.bottomsheet.ui.extensions.showBottomSheet
import com.velvomex.features.invest.portfolio.ui.factory.InvestHomeFactory
import com.velvomex.features.invest.portfolio.ui.mvvm.flow.InvestHomeFlowViewModel
import com.velvomex.features.invest.portfolio.ui.mvvm.model.InvestHomeState
import com.velvomex.features.invest.portfolio.ui.mvvm.viewmodel.InvestHomeViewModel
import com.velvomex.router.Router
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.toolbar.extensions.emitToolbarState
import com.velvomex.uicore.alert.extensions.showAlert
import com.velvomex.uicore.binding.FragmentViewBinder
import com.velvomex.ui.core.binding.distinctUntilChanged
import com.velvomex.uicore.extensions.AutoClearedValue
import com.velvomex.uicore.extensions.applyUiEffects
import com.velvomex.ui.core.extensions.on
import com.velvomex.uicore.extensions.setDiffAdapter
import com.velvomex.uicore.functional.view.CellsView
import com.velvomex.uicore.functional.view.RefreshableView
import com.velvomex.uicore.progress.extensions.applyProgress
import com.velvomex.uicore.viewmodel.mapViewState
import com.velvomex.utils.getTag
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class InvestFragment :
    Fragment(),
    CellsView,
    RefreshableView {

    @Inject
    lateinit var cellFactory: InvestHomeFactory

    @Inject
    lateinit var sprigLogger: AnalyticsLogger

    @Inject
    lateinit var router: Router

    /**
     * Assigned in onCreateView, so it must not be read before the view is inflated.
     */
    private var binding: FragmentBaseRecyclerViewSwipeRefreshBinding by AutoClearedValue(null)
    private var cellAdapter: DiffAdapter by AutoClearedValue { DiffAdapter() }
    private val viewModel: InvestHomeViewModel by viewModels()
    private val flowViewModel: InvestHomeFlowViewModel by flowViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentBaseRecyclerViewSwipeRefreshBinding.inflate(inflater, container, false).also {
        // The binding is stored before the root is returned so onViewCreated can reach the
        // recycler and refresh views.
        binding = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is attached before state collection starts, so the first cells emitted
        // already have a list to land in.
        binding.recyclerView.setDiffAdapter(cellAdapter)

        // A pull gesture only asks the view model to reload, and the spinner is driven through
        // setRefreshing.
        binding.refreshView.setOnRefreshListener { viewModel.onRefresh() }

        val owner = viewLifecycleOwner
        // The collector is tied to the view lifecycle rather than the fragment, and
        // repeatOnLifecycle cancels it below STARTED and restarts it on return, so the binding is
        // only touched while the view exists and is visible.
        owner.lifecycleScope.launch {
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.viewState.collect { onNewUiState(it) }
            }
        }
    }

    /**
     * Implements RefreshableView by toggling the swipe-refresh spinner.
     */
    override fun setRefreshing(isVisible: Boolean) {
        binding.refreshView.isRefreshing = isVisible
    }

    /**
     * Implements CellsView by replacing the adapter's whole list with the given models.
     */
    override fun showCells(cellModels: List<Any>) {
        cellAdapter.dataList = cellModels
    }

    /**
     * Applies the full state on every emission, so each step below must tolerate seeing the same
     * values again.
     */
    private fun onNewUiState(uiState: InvestHomeState) {
        with(uiState) {
            // The chain runs in order, and its last step hands the cells section to onNewCells.
            FragmentViewBinder(this@InvestFragment)
                .applyProgress(progressState)
                .mapViewState(viewState)
                .emitToolbarState(toolbarState)
                .applyUiEffects(uiEffects)
                .showAlert(alert)
                .showBottomSheet(bottomSheet)
                .logResponseState(sprigLogger, sprigEvent)
                .distinctUntilChanged(cells) { onNewCells(it) }
            // Each flag's lambda gets the flag's payload as its receiver, so `this` below is that
            // payload, for example the String that reaches navigateToScreen.
            shouldOpenInvestExplore.on { flowViewModel.openInvestExplore() }
            shouldOpenActivity.on { flowViewModel.openPortfolioActivity() }
            shouldOpenAccountDetails.on { flowViewModel.openAccountDetails(this) }
            shouldGoToMoreTab.on { flowViewModel.goToMoreTab() }
            shouldOpenInvestAccountsList.on { flowViewModel.openAccountsList() }
            shouldReviewAccount.on { flowViewModel.reviewAccount(this) }
            shouldOpenInvestSplash.on { flowViewModel.openInvestSplash() }
            shouldOpenNotificationsPage.on { flowViewModel.openNotificationsPage() }
            shouldOpenTip.on { flowViewModel.openTip(this) }
            shouldOpenMoreProducts.on { flowViewModel.openMoreProducts() }
            shouldOpenCollectionDetails.on { flowViewModel.openCollectionDetails(this) }
            shouldOpenPopularBusinesses.on { flowViewModel.openPopularBusinesses() }
            shouldOpenWebsite.on { flowViewModel.openWebsite(this) }
            shouldNavigateToScreen.on { navigateToScreen(this) }
        }
    }

    /**
     * A null cells section clears the list, while a non-null one is rebuilt from scratch through
     * the factory.
     */
    private fun onNewCells(cellInfo: InvestHomeState.Cells?) {
        if (cellInfo != null) {
            // The view model handlers are passed as function references, so each card click calls
            // back into the same view model that produced the state.
            val investHomeCells = cellFactory.create(
                cellInfo.accounts,
                cellInfo.collections,
                cellInfo.promoCards,
                cellInfo.showLoader,
                viewModel::onTFLOCardClickListener,
                viewModel::onDismissClickListener,
                viewModel::onCardClick,
                viewModel::onValuePropCardClick,
                viewModel::onBottomSheetCtaClick,
                viewModel::onLinkClick,
                viewModel::onFindInvestmentClick,
                viewModel::onIncompleteCardClick,
                viewModel::onTipClick
            )
            // This has the same effect as showCells, only with the factory's items.
            cellAdapter.dataList = investHomeCells.items
        } else {
            showCells(emptyList())
        }
    }

    fun navigateToScreen(screen: String) {
        // requireContext throws if the fragment is not attached, so this may only run while it is
        // attached.
        router.openScreen(requireContext(), screen)
    }

    companion object {
        val TAG: String = getTag(InvestFragment::class)

        fun newInstance(style: ToolbarNavigationIconStyle) = InvestFragment().apply {
            // The toolbar icon style is passed in the arguments bundle under the "nav_icon_style"
            // key, so it survives the fragment being recreated.
            arguments = bundleOf("nav_icon_style" to style)
        }
    }
}
