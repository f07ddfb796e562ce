/*
 * Presents the celebration screen that follows custodial registration. On start it hides the
 * toolbar and greets the account holder by first name. The user either confirms a first investment
 * or skips. Each choice logs its own event and passes a FlowSimpleResult to the registration
 * flow's onCelebrateResult: CONFIRM for confirming, CANCEL for skipping. attachView must run
 * before onStart.
 */
package com.velvomex.features.custodian.registration.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.features.custodian.CustodianStringIds
import com.velvomex.features.custodian.registration.ui.mvp.contract.HeaderOnlyView
import com.velvomex.features.custodian.registration.ui.mvp.flow.CustodianRegistrationFlow
import com.velvomex.features.custodian.registration.ui.mvp.status.CustodianCelebrateAndMakeFirstInvestStatus
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.FlowSimpleResult
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarModelFactory

internal class CustodianCelebrateAndMakeFirstInvestPresenter(
    private val mixpanelLogger: MixpanelLogger,
    private val resources: Resources,
    private val flow: CustodianRegistrationFlow,
    private val accountsManager: InvestAccountsStore,
    private val toolbarBinderFactory: ToolbarModelFactory,
) : BasePresenter {

    private val lifecycle = DelegateHolder()
    var view: HeaderOnlyView by LateInitProperty(lifecycle)

    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeHidden())
        // The non-null assertion makes onStart throw a NullPointerException when the current
        // account has no identity.
        val firstName = accountsManager.requireCurrentAccount().identity!!.firstName
        view.setHeaderText(resources.getString(CustodianStringIds.celebrateHeader, firstName))
    }

    override fun onStop() = lifecycle.reset()

    override fun onDestroy() {}

    fun attachView(view: HeaderOnlyView) {
        this.view = view
    }

    /**
     * Confirm and skip differ only in the event name and the status wrapped in the result.
     */
    fun onConfirm() {
        mixpanelLogger.trackEvent("CustodialFirstInvestment")
        flow.onCelebrateResult(FlowSimpleResult(CustodianCelebrateAndMakeFirstInvestStatus.CONFIRM))
    }

    fun onSkip() {
        mixpanelLogger.trackEvent("CustodialSkipFirstInvestment")
        flow.onCelebrateResult(FlowSimpleResult(CustodianCelebrateAndMakeFirstInvestStatus.CANCEL))
    }
}
