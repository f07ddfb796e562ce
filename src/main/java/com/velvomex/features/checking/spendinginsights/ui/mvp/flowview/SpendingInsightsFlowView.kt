/*
 * Carries out the flow's navigation requests on the host activity: transaction screens open as
 * activities, and the insights list is placed into the fragment container. onCreate attaches this
 * object to the injected flow. loadInsights goes through the flow and comes back here as
 * showErrorMessage.
 */
package com.velvomex.features.checking.spendinginsights.ui.mvp.flowview

import android.app.Activity
import com.velvomex.base.resources.IdResources
import com.velvomex.features.checking.spendinginsights.ui.fragment.InsightsFragment
import com.velvomex.features.checking.spendinginsights.ui.mvp.contract.InsightsContentView
import com.velvomex.features.checking.spendinginsights.ui.mvp.flow.SpendingInsightsFlow
import com.velvomex.features.checking.transactions.shared.model.TransactionId2
import com.velvomex.features.checking.transactions.shared.router.mapper.TransactionIdRouterMapper
import com.velvomex.features.checking.transactions.ui.activity.TransactionDetailsActivity
import com.velvomex.features.checking.transactions.ui.activity.TransactionsActivity
import com.velvomex.ui.activity.util.FragmentNavigator
import javax.inject.Inject

class SpendingInsightsFlowView : InsightsContentView {

    @Inject
    lateinit var flow: SpendingInsightsFlow

    @Inject
    lateinit var transactionManager: FragmentNavigator

    @Inject
    lateinit var activity: Activity

    @Inject
    lateinit var transactionIdMapper: TransactionIdRouterMapper

    override fun showHeader(origin: String) {
        TransactionsActivity.start(activity)
    }

    override fun onPause() {
        // Both flow hooks run here; onStop resets the flow's view holder, so onCreate has to
        // attach again before the flow routes anything.
        flow.onDestroy()
        flow.onStop()
    }

    override fun showInsights(origin: String, transactionId: TransactionId2) {
        // The transaction id is converted by the mapper into the router model that the details
        // activity takes.
        TransactionDetailsActivity.start(
            activity,
            origin,
            transactionIdMapper.toRouterModel(transactionId)
        )
    }

    override fun onCreate() {
        flow.attachView(this)
        flow.onStart()
    }

    override fun showErrorMessage(origin: String) {
        // Replaces the contents of fragment_container with a new InsightsFragment for this origin,
        // tagged with InsightsFragment.getTag.
        transactionManager.replaceFragment(
            id = IdResources.fragment_container,
            fragment = InsightsFragment.newInstance(origin),
            tag = InsightsFragment.getTag(),
            animated = false
        )
    }

    fun loadInsights(origin: String) {
        flow.loadInsights(origin)
    }

    // The flow loads nothing of its own: the insights screen retries its own load (InsightsContentView is Retryable).
    override fun retry() = Unit
}
