/*
 * Keeps a consent flag and an optional account id that callers set, shows both on the view when
 * the screen starts, and turns the registration flow's completion status into a single view call.
 * The view is reached through a LateInitProperty built on the DelegateHolder, so attachView must
 * run before onStart or any flow result. Call the setters before onStart, because the view
 * receives the values held at that moment.
 */
package com.velvomex.features.custodian.registration.ui.mvp.presenter

import com.velvomex.features.custodian.registration.ui.mvp.contract.SummaryView
import com.velvomex.features.custodian.registration.ui.mvp.flowcontract.FlowCompletionListener
import com.velvomex.features.custodian.registration.ui.mvp.status.CustodianRegistrationFlowStatus
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.FlowSimpleResult
import com.velvomex.mvp.LateInitProperty

class CustodianRegistrationPresenter : BasePresenter, FlowCompletionListener {

    private var hasConsent: Boolean = false
    private var stashAccount: StashAccountId2? = null

    private val lifecycle = DelegateHolder()
    private val viewProperty = LateInitProperty<SummaryView>(lifecycle)
    var view by viewProperty


    fun attachView(view: SummaryView) {
        this.view = view
    }

    override fun onStart() {
        view.showConfirmResult(hasConsent, stashAccount)
    }

    override fun onStop() {
        // Resets the holder that the view delegate was created with.
        lifecycle.reset()
    }

    override fun onDestroy() {
        // no-op
    }

    fun navigateToInvest() {
        view.onAccepted()
    }

    override fun onFlowComplete(result: FlowSimpleResult) {
        // The status is cast to CustodianRegistrationFlowStatus, so a status of any other type
        // throws ClassCastException before a branch is chosen.
        when (result.status as CustodianRegistrationFlowStatus) {
            CustodianRegistrationFlowStatus.SUCCESS_NAVIGATE_INVEST -> navigateToInvest()
            CustodianRegistrationFlowStatus.SUCCESS_NAVIGATE_TIER_UPGRADE -> view.hideLoading()
            CustodianRegistrationFlowStatus.SUCCESS_NAVIGATE_RETIRE -> view.showLoading()
            // Needs an earlier setStashAccount with a non-null id; otherwise the !! throws
            // NullPointerException.
            CustodianRegistrationFlowStatus.SUCCESS_NAVIGATE_TRADING_BLOCKED -> view.showSummary(stashAccount!!)
            CustodianRegistrationFlowStatus.FAILURE -> view.showRetry()
            // A null message becomes an empty title, not a skipped call.
            CustodianRegistrationFlowStatus.FAILURE_WITH_MESSAGE -> view.showTitle(result.message.orEmpty())
            // Plain SUCCESS and SUCCESS_NAVIGATE_HOME share the retry call used by FAILURE.
            CustodianRegistrationFlowStatus.SUCCESS, CustodianRegistrationFlowStatus.SUCCESS_NAVIGATE_HOME -> view.showRetry()
        }
    }

    fun setStashAccount(stashAccount: StashAccountId2?) {
        this.stashAccount = stashAccount
    }

    fun setHasConsent(hasConsent: Boolean) {
        this.hasConsent = hasConsent
    }
}
