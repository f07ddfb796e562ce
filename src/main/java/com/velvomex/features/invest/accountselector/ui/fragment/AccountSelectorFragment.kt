/*
 * Shows a main list of account cells with a separate footer list below it, and draws
 * AccountSelectorViewModel's state into both. onViewCreated connects each RecyclerView to its own
 * DiffAdapter and collects the view model state while the view is started. Each state goes to
 * render, which binds progress, toolbar, alert, bottom sheet and back navigation, and sends the
 * cell model to showItems for the main list and updateItems for the footer. One-off events in the
 * state either refresh one of the adapters or go to the flow view model. The main list gets bottom
 * padding equal to the footer's height once the footer has been laid out.
 */
package com.velvomex.features.invest.accountselector.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewWithFooterBinding
import com.velvomex.features.bottomsheet.ui.extensions.dismissBottomSheet
import com.velvomex.features.bottomsheet.ui.extensions.showBottomSheet
import com.velvomex.features.invest.accountselector.model.AccountSelectorMode
import com.velvomex.features.invest.accountselector.ui.mvvm.flow.AccountSelectorFlowViewModel
import com.velvomex.features.invest.accountselector.ui.mvvm.model.AccountSelectorCellListModel
import com.velvomex.features.invest.accountselector.ui.mvvm.model.AccountSelectorUiState
import com.velvomex.features.invest.accountselector.ui.mvvm.viewmodel.AccountSelectorViewModel
import com.velvomex.router.domain.model.TransactionCard2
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
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AccountSelectorFragment : ItemsView, ItemsUpdateView, CloseView, SubmitView, Hilt_AccountSelectorFragment() {

    /**
     * Assigned in onCreateView, so every member that reads binding must run after the view is
     * inflated.
     */
    private var binding by FragmentViewProperty<FragmentBaseRecyclerViewWithFooterBinding>()
    private var adapter: DiffAdapter by FragmentViewProperty { DiffAdapter() }
    private var footerAdapter: DiffAdapter by FragmentViewProperty { DiffAdapter() }
    private val viewModel by viewModels<AccountSelectorViewModel>()
    private val flowViewModel by flowViewModels<AccountSelectorFlowViewModel>()

    /**
     * newInstance and createArguments store mode and card in the arguments Bundle under the keys
     * "mode" and "card", so any code that reads them must use those exact keys.
     */
    companion object Factory {
        private val TAG = getKClassName(AccountSelectorFragment::class)

        fun getTag(): String = TAG

        fun newInstance(
            mode: AccountSelectorMode,
            card: TransactionCard2
        ): AccountSelectorFragment = AccountSelectorFragment().apply {
            arguments = createArguments(mode, card)
        }

        fun createArguments(mode: AccountSelectorMode, card: TransactionCard2): Bundle = bundleOf(
            "mode" to mode,
            "card" to card
        )
    }

    private fun renderCells(
        cellModels: AccountSelectorCellListModel?
    ) {
        // A null model clears both lists instead of leaving the previous cells on screen.
        if (cellModels != null) {
            showItems(cellModels.cells)
            updateItems(cellModels.footerCells)
        } else {
            showItems(emptyList<Any>())
            updateItems(emptyList<Any>())
        }
    }

    private fun render(
        uiState: AccountSelectorUiState
    ) {
        // Each binder call handles one part of the state. cellModels passes through
        // distinctUntilChanged before it reaches renderCells.
        FragmentViewBinder(this)
            .bindProgress(
                uiState.progressModel
            )
            .setListener(
                uiState.toolbarModel
            )
            .showAlertFragment(
                uiState.alertModel
            )
            .showBottomSheet(
                uiState.bottomSheetModel
            )
            .dismissBottomSheet(
                uiState.onBottomSheetClose
            )
            .navigateBackAndInvoke(
                uiState.navigateBack
            )
            .distinctUntilChanged(uiState.cellModels) { renderCells(it) }

        uiState.run {
            // notifyCellsChanged refreshes the main adapter through closeScreen, and
            // notifyFooterCellsChanged refreshes the footer adapter through submit. The web model
            // and the selected account are passed to the flow view model.
            on(notifyCellsChanged) { closeScreen() }
            on(notifyFooterCellsChanged) { submit() }
            on(webViewModel) { flowViewModel.navigateToScreen(it) }
            on(onAccountSelectorComplete) { flowViewModel.onAccountSelected(it) }
        }
    }

    override fun submit() {
        footerAdapter.refresh()
    }

    override fun updateItems(cellModels: List<*>) {
        // Entries that are not CellModel are dropped without any error.
        footerAdapter.updateCells(cellModels.filterIsInstance<CellModel>())

        val footerRecyclerView = binding.footerRecyclerView
        // Only a footer that is laid out and has no pending layout has a usable height. Otherwise
        // the height could be stale or zero, so the padding waits for the next layout pass. For
        // example, a footer 180 px tall gives the main list 180 px of bottom padding, so its last
        // cell can scroll clear of the footer.
        if (footerRecyclerView.isLaidOut && !footerRecyclerView.isLayoutRequested) {
            // footer already laid out, set padding
            binding.recyclerView.updatePadding(bottom = binding.footerRecyclerView.height)
        } else {
            // footer not yet laid out, wait
            footerRecyclerView.addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself first, so it fires once per updateItems
                        // call. Later changes to the footer's size do not adjust the padding
                        // unless updateItems runs again.
                        view.removeOnLayoutChangeListener(this)
                        binding.recyclerView.updatePadding(bottom = binding.footerRecyclerView.height)
                    }
                }
            )
        }
    }

    override fun closeScreen() {
        adapter.refresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentBaseRecyclerViewWithFooterBinding.inflate(inflater, container, false)
        .also { binding = it }
        .root

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Both lists share one pool, so view holders recycled by one list can be reused by the
        // other for matching view types.
        val sharedPool = RecyclerView.RecycledViewPool()
        binding.recyclerView.setupRecyclerView(adapter, pool = sharedPool)
        binding.footerRecyclerView.setupRecyclerView(footerAdapter, pool = sharedPool)

        // Collection runs only while the view is at least STARTED. It is cancelled on stop and
        // started again on start, so render is driven by a fresh collection after each return to
        // STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state
                    .collect { uiState ->
                        render(uiState = uiState)
                    }
            }
        }
    }

    /**
     * Replaces the main list's cells, keeping only CellModel entries, just as updateItems does for
     * the footer.
     */
    override fun showItems(cellModels: List<*>) {
        adapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }
}
