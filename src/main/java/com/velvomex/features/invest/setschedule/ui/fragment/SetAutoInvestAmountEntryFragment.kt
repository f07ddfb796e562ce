/*
 * Drives an auto-invest amount-entry screen made of a main RecyclerView and a footer RecyclerView
 * that share one view pool. While the view is at least STARTED it collects the view model's UI
 * state and renders each emission. Rendering binds progress, toolbar, alert and back navigation,
 * and applies the cell models. It then routes one-off keyboard and validation events to the amount
 * cell and refreshes the matching adapter. Completion and delete events go to the shared flow view
 * model. The main list's bottom padding tracks the footer's measured height so that no content is
 * hidden behind the footer.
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
import com.velvomex.features.invest.setschedule.ui.mvvm.flow.SetAutoInvestFlowViewModel
import com.velvomex.features.invest.setschedule.ui.mvvm.model.AmountEntryCellListModel
import com.velvomex.features.invest.setschedule.ui.mvvm.model.SetAutoInvestAmountEntryUiState
import com.velvomex.features.invest.setschedule.ui.mvvm.model.SetAutoInvestOrigin
import com.velvomex.features.invest.setschedule.ui.mvvm.viewmodel.SetAutoInvestAmountEntryViewModel
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.router.domain.model.TransactionSource
import com.velvomex.toolbar.NavigationIcon
import com.velvomex.toolbar.extensions.setListener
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
import com.velvomex.ui.core.functional.view.SubmitView
import com.velvomex.ui.core.progress.extensions.bindProgress
import com.velvomex.utils.kClassName
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class SetAutoInvestAmountEntryFragment : Hilt_SetAutoInvestAmountEntryFragment(),
    ItemsView, ItemsUpdateView, CloseView, SubmitView {

    /**
     * Main-list adapter, with createAdapter given to FragmentViewProperty as its factory;
     * closeScreen refreshes it after each change to the amount cell.
     */
    private var adapter: DiffAdapter by FragmentViewProperty(::createAdapter)
    /**
     * Has no factory, so it must be assigned in onCreateView before onViewCreated, updateItems or
     * applyCellModels read it.
     */
    private var binding: FragmentBaseRecyclerViewWithFooterBinding by FragmentViewProperty(null)
    private var footerAdapter: DiffAdapter by FragmentViewProperty(::createFooterAdapter)
    /**
     * Screen-scoped view model whose uiState drives render; flowViewModel below receives the
     * amount-entry-complete and delete-complete results.
     */
    private val viewModel: SetAutoInvestAmountEntryViewModel by viewModels()
    private val flowViewModel by flowViewModels<SetAutoInvestFlowViewModel>()
    // region Cells

    private fun createAdapter() = DiffAdapter()

    private fun createFooterAdapter() = DiffAdapter()

    /**
     * A null model makes this a no-op. Otherwise the amount cell changes and closeScreen refreshes
     * the main adapter so the new amount is redrawn; the three helpers below follow the same
     * pattern.
     */
    private fun addDigit(cellModels: AmountEntryCellListModel?, digit: Int) {
        if (cellModels != null) {
            cellModels.amountCell.addDigit(digit)
            closeScreen()
        }
    }

    private fun removeDigit(cellModels: AmountEntryCellListModel?) {
        if (cellModels != null) {
            cellModels.amountCell.removeDigit()
            closeScreen()
        }
    }

    private fun resetDigits(cellModels: AmountEntryCellListModel?) {
        if (cellModels != null) {
            cellModels.amountCell.resetDigits()
            closeScreen()
        }
    }

    private fun shiftDigits(cellModels: AmountEntryCellListModel?, shiftAmount: Int) {
        if (cellModels != null) {
            cellModels.amountCell.shiftDigits(shiftAmount)
            closeScreen()
        }
    }

    // endregion

    // region Fragment Lifecycle methods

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

        // One pool for both lists, so a view holder recycled by one list can be reused by the
        // other when their view types match.
        val sharedPool = RecyclerView.RecycledViewPool()

        binding.recyclerView.setupRecyclerView(adapter, pool = sharedPool)
        binding.footerRecyclerView.setupRecyclerView(footerAdapter, pool = sharedPool)

        // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts it
        // on return, so render never runs while the view is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { render(it) }
            }
        }
    }

    // endregion

    // region CRUD view interface methods

    override fun showItems(cellModels: List<*>) {
        // Entries that are not Cell instances are dropped, so [cellA, "x"] displays only cellA.
        adapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }

    /**
     * Replaces the footer cells and then sets the main list's bottom padding to the footer's
     * height; left, top and right padding are kept, so a 240px footer gives a bottom padding of
     * 240.
     */
    override fun updateItems(cellModels: List<*>) {
        footerAdapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
        // Bottom padding of the main RecyclerView follows the footer's height
        with(binding.footerRecyclerView) {
            // The footer's height can be read only once it has been laid out and no new layout is
            // pending; otherwise it may be stale, for example 0 before the first pass, and padding
            // waits for the next layout.
            if (isLaidOut && !isLayoutRequested) {
                // re-pad the main RecyclerView immediately
                binding.recyclerView.apply {
                    setPadding(paddingLeft, paddingTop, paddingRight, binding.footerRecyclerView.height)
                }
            } else {
                // Do not modify padding until the footer RecyclerView has finished laying out
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        // The listener removes itself before re-padding, so it runs once; without
                        // this, each call to updateItems would leave a listener that re-pads on
                        // every later layout.
                        v.removeOnLayoutChangeListener(this)
                        // re-pad the main RecyclerView once the footer has a proper height
                        binding.recyclerView.apply {
                            setPadding(paddingLeft, paddingTop, paddingRight, binding.footerRecyclerView.height)
                        }
                    }
                })
            }
        }
    }

    // endregion

    // region Refreshable view interface methods

    override fun closeScreen() {
        // Only refreshes the main adapter, which is why the digit helpers call it after changing
        // the amount cell.
        adapter.refresh()
    }

    /**
     * Refreshes only the footer adapter, in response to notifyFooterCellsChanged.
     */
    override fun submit() {
        footerAdapter.refresh()
    }

    // endregion

    private fun applyCellModels(cellModels: AmountEntryCellListModel?) {
        // A null model clears both lists; the bottom padding then follows the empty footer's
        // height.
        if (cellModels != null) {
            showItems(cellModels.cells)
            updateItems(cellModels.footerCells)
        } else {
            // Don't append items until model is non-null
            showItems(emptyList<Any>())
            updateItems(emptyList<Any>())
        }
    }

    private fun render(state: SetAutoInvestAmountEntryUiState) {
        // Each binder step receives one part of the state, and the cell models reach
        // applyCellModels only through distinctUntilChanged.
        FragmentViewBinder(this)
            .bindProgress(state.progressModel)
            .setListener(state.toolbarModel)
            .showAlertFragment(state.alertModel)
            .navigateBackAndInvoke(state.navigateBack)
            .distinctUntilChanged(state.cellModels) { applyCellModels(it) }

        // Every keyboard handler passes this same state's cellModels, so an event that arrives
        // while they are null is ignored by the helper.
        state.onKeyboardAppend.on {
            addDigit(state.cellModels, it)
        }
        state.onKeyboardShift.on {
            shiftDigits(state.cellModels, it)
        }
        state.onKeyboardDelete.on {
            removeDigit(state.cellModels)
        }
        state.onValidation.on {
            resetDigits(state.cellModels)
        }
        // Notify events only refresh an adapter: cells go to closeScreen and footer cells go to
        // submit.
        state.notifyCellsChanged.on {
            closeScreen()
        }
        state.notifyFooterCellsChanged.on {
            submit()
        }
        // Results leave the screen here, through the flow view model, instead of being handled
        // locally.
        state.onAmountEntryComplete.on {
            flowViewModel.onAmountEntryComplete(it)
        }
        state.onDeleteComplete.on {
            flowViewModel.onSetScheduleDomainChanged(it)
        }
    }

    // region Companion object

    companion object {
        /**
         * Built from kClassName of this class; getTag exposes it to callers that need the
         * fragment's tag.
         */
        private val TAG = SetAutoInvestAmountEntryFragment::class.kClassName

        fun getTag(): String = TAG

        fun newInstance(
            accountId: StashAccountId2,
            source: TransactionSource,
            navigationIcon: NavigationIcon,
            origin: SetAutoInvestOrigin,
        ): SetAutoInvestAmountEntryFragment =
            SetAutoInvestAmountEntryFragment().apply {
                // The arguments are stored on the fragment, so the framework restores them when it
                // recreates the fragment.
                arguments = newArguments(
                    accountId = accountId,
                    source = source,
                    navigationIcon = navigationIcon,
                    origin = origin,
                )
            }

        /**
         * The keys are plain string literals, so any code that reads these arguments must use
         * exactly "account_id", "source", "nav_icon_style" and "origin".
         */
        fun newArguments(
            accountId: StashAccountId2,
            source: TransactionSource,
            navigationIcon: NavigationIcon,
            origin: SetAutoInvestOrigin,
        ): Bundle = bundleOf(
            "account_id" to accountId,
            "source" to source,
            "nav_icon_style" to navigationIcon,
            "origin" to origin,
        )
    }
    // endregion
}
