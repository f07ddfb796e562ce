/*
 * Shows a diversification breakdown as a scrolling list of cells with a separate footer list
 * underneath. While the view is at least STARTED, it collects the BreakdownViewModel's uiState,
 * and render applies each state's progress, toolbar, menu, alert, back navigation and bottom
 * sheet. Cells are rebuilt only when state.data changes. DiversificationAnalysisFactory builds
 * them, and each click callback points back at a view model method. Navigation events go to the
 * flow view model or to AppRouter.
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
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewWithFooterBinding
import com.velvomex.features.bottomsheet.ui.extensions.showBottomSheet
import com.velvomex.features.invest.diversificationanalysis.ui.factory.DiversificationAnalysisFactory
import com.velvomex.features.invest.diversificationanalysis.ui.mvvm.flow.DiversificationFlowViewModel
import com.velvomex.features.invest.diversificationanalysis.ui.mvvm.model.BreakdownUiState
import com.velvomex.features.invest.diversificationanalysis.ui.mvvm.viewmodel.BreakdownViewModel
import com.velvomex.router.AppRouter
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.core.alert.extensions.showAlertFragment
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.binding.distinctUntilChanged
import com.velvomex.ui.core.binding.navigateBackAndInvoke
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.ui.core.extensions.addMenuProvider
import com.velvomex.ui.core.extensions.on
import com.velvomex.ui.core.extensions.setupRecyclerView
import com.velvomex.ui.core.functional.view.ItemsView
import com.velvomex.ui.core.progress.extensions.bindProgress
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BreakdownFragment : Hilt_BreakdownFragment(), ItemsView {

    /**
     * Obtained through viewModels(), separately from flowViewModel. It supplies uiState and
     * receives every cell click callback.
     */
    private val viewModel: BreakdownViewModel by viewModels()

    @Inject
    lateinit var cellFactory: DiversificationAnalysisFactory

    @Inject
    lateinit var router: AppRouter

    /**
     * Used only to act on the recommendation, smart sign-up and card navigation events in render.
     */
    private val flowViewModel: DiversificationFlowViewModel by flowViewModels()

    /**
     * Starts as null. onCreateView must assign it before onViewCreated or render reads it.
     */
    private var binding: FragmentBaseRecyclerViewWithFooterBinding by FragmentViewProperty(null)
    /**
     * Backs the main list and is also the target of showItems. footerAdapter backs only
     * footerRecyclerView.
     */
    private val cellAdapter: DiffAdapter by FragmentViewProperty { DiffAdapter() }
    private val footerAdapter: DiffAdapter by FragmentViewProperty { DiffAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment machinery attaches the returned root
        // itself.
        binding = FragmentBaseRecyclerViewWithFooterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both adapters are attached before collection starts, so the first render already has
        // lists to fill.
        binding.recyclerView.setupRecyclerView(cellAdapter)
        binding.footerRecyclerView.setupRecyclerView(footerAdapter)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again on return, so
            // render can run more than once.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { render(it) }
            }
        }
    }

    private fun onNewCells(data: BreakdownUiState.BreakdownData) {
        // With no breakdown, the main list is emptied. The footer cells and the list padding stay
        // as they were.
        val breakdown = data.diversificationBreakdown ?: return showItems(emptyList<Cell<*>>())

        // The callbacks are method references on viewModel, so clicks inside the cells reach the
        // view model directly.
        val cellModels = cellFactory.createDiversificationContent(
            diversificationBreakdown = breakdown,
            hasTransferredInToOrganic = data.isSmartOpened,
            onShowRecommendationClickListener = viewModel::onLearnMoreClicked,
            onSmartUpsellClickListener = viewModel::onRetryClicked,
            onLearnMoreCtaClickListener = viewModel::showLearnMoreSheet,
            onTooltipClickListener = viewModel::showCalculationInfoSheet,
            onDisclosuresClickListener = viewModel::showBottomSheet,
        )
        // Body cells and footerCells go to separate adapters and separate RecyclerViews.
        cellAdapter.updateCells(cellModels.cells)
        footerAdapter.updateCells(cellModels.footerCells)

        // Keep the last cells visible above the footer.
        if (binding.footerRecyclerView.isLaidOut && !binding.footerRecyclerView.isLayoutRequested) {
            // The footer is already measured, so its height is valid now. A 120px footer gives the
            // list 120px of bottom padding, and the other sides keep their current padding.
            binding.recyclerView.setPadding(
                binding.recyclerView.paddingLeft,
                binding.recyclerView.paddingTop,
                binding.recyclerView.paddingRight,
                binding.footerRecyclerView.height,
            )
        } else {
            // Before layout the footer's height is zero or stale, so the padding waits for the
            // next layout pass.
            binding.footerRecyclerView.addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View, left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
                    ) {
                        // The listener removes itself, so it sets the padding once. Without this,
                        // every data change would stack another listener.
                        v.removeOnLayoutChangeListener(this)
                        binding.recyclerView.setPadding(
                            binding.recyclerView.paddingLeft,
                            binding.recyclerView.paddingTop,
                            binding.recyclerView.paddingRight,
                            binding.footerRecyclerView.height,
                        )
                    }
                },
            )
        }
    }

    /**
     * Anything that is not a Cell is dropped. For example, three entries with one non-Cell show
     * two cells.
     */
    override fun showItems(cellModels: List<*>) = cellAdapter.updateCells(cellModels.filterIsInstance<Cell<*>>())

    private fun render(state: BreakdownUiState) {
        // A new binder is created on every render. Only the final distinctUntilChanged step is
        // keyed on state.data, which limits onNewCells to changed data.
        FragmentViewBinder(this)
            .bindProgress(state.progressModel)
            .setListener(state.toolbarModel)
            .addMenuProvider(state.menuProvider)
            .showAlertFragment(state.alertModel)
            .navigateBackAndInvoke(state.navigateBack)
            .showBottomSheet(state.bottomSheetModel)
            .distinctUntilChanged(state.data) { onNewCells(it) }
        state.navigateToRecommendation.on { flowViewModel.openRecommendation() }
        // Smart sign-up is handled by opening home through the flow view model.
        state.navigateToSmartSignUp.on { flowViewModel.openHome() }
        // Here `it` is the payload carried by the navigateToCard event.
        state.navigateToCard.on { flowViewModel.openCard(it) }
        // Here `it` is the event's payload, the screen string passed on to the router.
        state.navigateToAiChat.on { navigateToScreen(it) }
    }

    /**
     * requireContext throws if the fragment is not attached when the event arrives.
     */
    fun navigateToScreen(screen: String) {
        val context = requireContext()
        router.openScreen(context, screen)
    }

    companion object {

        val CLASS_NAME: String = BreakdownFragment::class.getKClassName()

        /**
         * Takes no arguments and sets no Bundle. All state comes from the view models.
         */
        fun create() = BreakdownFragment()
    }
}
