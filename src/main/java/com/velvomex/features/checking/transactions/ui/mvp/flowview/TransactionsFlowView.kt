/*
 * Carries out TransactionsFlowPresenter's navigation requests on Android. onCreate binds this view
 * to the presenter and starts it, and onPause stops it. showEmptyState swaps
 * TransactionListFragment into the fragment container, showTransaction opens the details activity,
 * and hideLoading opens the statements activity. Every lateinit field must be set before onCreate
 * or a navigation call, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.velvomex.features.checking.transactions.ui.mvp.flowview

import android.app.Activity
import com.velvomex.base.resources.IdResources
import com.velvomex.features.checking.statements.ui.activity.StatementsActivity
import com.velvomex.features.checking.transactions.shared.model.TransactionId
import com.velvomex.features.checking.transactions.shared.router.mapper.TransactionIdRouterMapper
import com.velvomex.features.checking.transactions.ui.activity.TransactionDetailsActivity
import com.velvomex.features.checking.transactions.ui.fragment.TransactionListFragment
import com.velvomex.features.checking.transactions.ui.mvp.contract.TransactionListContract
import com.velvomex.features.checking.transactions.ui.mvp.flow.TransactionsFlowPresenter
import com.velvomex.ui.activity.util.FragmentNavigator

class TransactionsFlowView : TransactionListContract {

    /**
     * Passed to both launched activities as the screen they were opened from.
     */
    private val screenName = "Transactions"

    lateinit var transactionManager: FragmentNavigator

    lateinit var flow: TransactionsFlowPresenter
    lateinit var activity: Activity
    lateinit var transactionIdMapper: TransactionIdRouterMapper

    fun showTransactions() {
        flow.openTransactionList()
    }

    override fun onCreate() {
        // Attaching comes first because the presenter's calls go through its view property.
        flow.attachView(this)
        flow.onStart()
    }

    override fun onPause() {
        // onDestroy runs before onStop here, so the presenter's disposables are reset on every
        // pause, not only when the screen is destroyed.
        flow.onDestroy()
        flow.onStop()
    }

    override fun showEmptyState() {
        transactionManager.replaceFragment(
                IdResources.fragmentContainer,
                TransactionListFragment.newInstance(),
                TransactionListFragment.tag,
                false
        )
    }

    override fun showTransaction(transactionId: TransactionId) {
        TransactionDetailsActivity.start(
                activity,
                screenName,
                transactionIdMapper.toRouterModel(transactionId)
        )
    }

    override fun hideLoading() {
        StatementsActivity.start(
                activity,
                screenName
        )
    }
}
