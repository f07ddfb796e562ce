/*
 * Drives the SSN reminder screen: each start hides the toolbar and sets a header built from the
 * user's name. "Nevermind" logs to Mixpanel and sends the registration flow back through
 * onValuePropRetry, while "continue" logs to Braze and Mixpanel and then finishes the view.
 * setUserName must run before onStart, which reads the lateinit name.
 */
package com.velvomex.features.custodian.registration.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.braze.BrazeAnalyticsListener
import com.velvomex.features.custodian.CustodianStringIds
import com.velvomex.features.custodian.registration.ui.mvp.contract.HeaderBackView
import com.velvomex.features.custodian.registration.ui.mvp.flow.CustodianRegistrationFlow
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarModelFactory

internal class CustodianSsnReminderPresenter(
    private val brazeLogger: BrazeAnalyticsListener,
    private val mixpanelLogger: MixpanelLogger,
    private val resources: Resources,
    private val flow: CustodianRegistrationFlow,
    private val toolbarBinderFactory: ToolbarModelFactory
) : BasePresenter {

    /**
     * lateinit: onStart before setUserName throws UninitializedPropertyAccessException.
     */
    private lateinit var userName: String

    private val lifecycle = DelegateHolder()
    private val viewProperty = LateInitProperty<HeaderBackView>(lifecycle)
    var view by viewProperty

    fun attachView(view: HeaderBackView) {
        this.view = view
    }

    override fun onStart() {
        // Runs on every start, so the toolbar stays hidden after the screen comes back.
        view.onEvent(toolbarBinderFactory.makeHidden())
        view.setHeaderText(resources.getString(CustodianStringIds.ssnReminderHeader, userName))
    }

    override fun onStop() {
        lifecycle.reset()
    }

    override fun onDestroy() {
        // no-op
    }

    fun onNevermindClick() {
        mixpanelLogger.trackEvent("CustodialSSNNevermind")
        flow.onValuePropRetry()
    }

    fun setUserName(name: String) {
        storeUserName(name)
    }

    fun onContinueClick() {
        brazeLogger.track("custodial_ssn_reminder")
        mixpanelLogger.trackEvent("CustodialSSNSaveProgress")
        // Closes the view itself; the flow is not told, unlike the nevermind path.
        view.finish()
    }

    private fun storeUserName(userName: String) {
        this.userName = userName
    }
}
