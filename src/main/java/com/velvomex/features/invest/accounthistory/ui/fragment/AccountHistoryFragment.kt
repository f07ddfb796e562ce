/*
 * Shows an account's history as a paged list with pull-to-refresh, driven by the UI state of
 * AccountHistoryViewModel. newInstance puts the account id and an optional card id into the
 * arguments. onCreateView inflates and stores the binding, and onViewCreated then uses it to set
 * up the list and the refresh listener. Each state collected from the view model goes to render,
 * which hands progress, toolbar, alert, back-navigation and paging data to binder helpers and
 * opens a chosen item through the router.
 */
package com.velvomex.features.invest.accounthistory.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.recyclerview.Cell
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.api.alnozo.model.card.CardId
import com.velvomex.designcomponents.recyclerview.PagingEntryAdapter
import com.velvomex.features.invest.accounthistory.databinding.AccountHistoryBinding as InvestAccountHistoryFragmentAccountHistoryBinding
import com.velvomex.features.invest.accounthistory.ui.mvvm.model.AccountHistoryUiState
import com.velvomex.features.invest.accounthistory.ui.mvvm.viewmodel.AccountHistoryViewModel
import com.velvomex.internal.models.StashAccountId
import com.velvomex.router.AppRouter
import com.velvomex.router.domain.model.HistoryItem
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.core.alert.extensions.showAlertFragment
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.binding.distinctUntilChanged
import com.velvomex.ui.core.binding.navigateBackAndInvoke
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.ui.core.extensions.on
import com.velvomex.ui.core.functional.view.ToggleView
import com.velvomex.ui.core.progress.extensions.bindProgress
import com.velvomex.ui.core.viewmodel.bindEnabled
import com.velvomex.utils.getKClassName
import javax.inject.Inject
import kotlinx.coroutines.launch

class AccountHistoryFragment : Hilt_AccountHistoryFragment(), ToggleView {

    companion object {
        private val TAG = AccountHistoryFragment::class.getKClassName()

        fun newInstance(
            accountId: StashAccountId,
            id: CardId?
        ): AccountHistoryFragment =
            AccountHistoryFragment().apply {
                // The keys are "account_id" and "card_id", and the card id value may be null.
                arguments = bundleOf(
                    "account_id" to accountId,
                    "card_id" to id
                )
            }
    }

    private val viewModel: AccountHistoryViewModel by viewModels()

    @Inject
    lateinit var router: AppRouter

    @Inject
    lateinit var pagedAdapter: PagingEntryAdapter

    /**
     * Set in onCreateView, so it is ready before onViewCreated and render read it.
     */
    private var binding: InvestAccountHistoryFragmentAccountHistoryBinding by FragmentViewProperty(null)

    /**
     * Drives the swipe layout's refreshing spinner, so a true value shows the spinner even though
     * the parameter is named isVisible.
     */
    override fun setEnabledState(isVisible: Boolean) {
        binding.swipeRefreshLayout.isRefreshing = isVisible
    }

    private fun navigateToItem(item: HistoryItem) {
        router.openHistoryItem(
            context = requireContext(),
            historyItem = item
        )
    }

    /**
     * The cast is unchecked because generics are erased at runtime, so a cell of another holder
     * type would only fail later, inside the adapter.
     */
    @Suppress("UNCHECKED_CAST")
    private fun submitPagingData(pagingData: PagingData<Cell<*>>?) {
        // A null value submits nothing, so the adapter keeps showing whatever it last received.
        if (pagingData != null) {
            // Passing the view lifecycle rather than the fragment's ties the submission to the
            // current view.
            pagedAdapter.submitPagingData(
                lifecycle = viewLifecycleOwner.lifecycle,
                pagingData = pagingData as PagingData<Cell<RecyclerView.ViewHolder>>
            )
        }
    }

    private fun render(state: AccountHistoryUiState) {
        FragmentViewBinder(this)
            .bindProgress(
                progressViewModel = state.progressModel
            )
            .bindEnabled(
                enabled = state.pullToRefreshProgress
            )
            .setListener(
                model = state.toolbarModel
            )
            .showAlertFragment(
                event = state.alertModel
            )
            .navigateBackAndInvoke(
                event = state.navigateBack
            )
            .distinctUntilChanged(state.data) { data ->
                submitPagingData(data.pagingData)
            }

        // Item navigation is handled outside the binder chain, and requireContext throws if the
        // fragment is no longer attached.
        state.navigateToAccountHistoryItem.on {
            navigateToItem(item = it)
        }
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned root to the container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        InvestAccountHistoryFragmentAccountHistoryBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@AccountHistoryFragment.context)
            adapter = pagedAdapter
        }

        // A pull only asks the view model to reload, and the spinner then follows the state that
        // comes back.
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.loadHistory() }

        // Collect UI state only while the view is at least started
        val owner = viewLifecycleOwner
        // The job runs in the view's lifecycle scope, so it is cancelled on view destruction and
        // render never touches a binding from a destroyed view.
        owner.lifecycleScope.launch {
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state -> render(state) }
            }
        }
    }
}
