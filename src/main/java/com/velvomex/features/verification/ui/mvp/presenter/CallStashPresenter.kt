/*
 * Drives a support-call screen in the verification flow. onStart logs a screen-view event built
 * for VerificationScreen.CallStash, onCallTapped starts a support call and logs an action, and
 * onDocumentFlowRequested hands control back to the document flow. The view is held through a
 * property tied to viewLifecycle, which onStop resets.
 */
package com.velvomex.features.verification.ui.mvp.presenter

import com.velvomex.features.verification.ui.mvp.contract.VerificationMvpView
import com.velvomex.features.verification.ui.mvp.flow.DocumentVerificationFlow
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.verification.VerificationEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.verification.model.VerificationScreen
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.utils.ContactUtil
import javax.inject.Inject

internal class CallStashPresenter @Inject constructor(
    private val contactUtil: ContactUtil,
    private val mixpanelLogger: MixpanelLogger,
    private val flow: DocumentVerificationFlow,
    private val verificationEventFactory: VerificationEventFactory,
) : BasePresenter {

    private val viewLifecycle = DelegateHolder()
    private val viewProperty = LateInitProperty<VerificationMvpView>(viewLifecycle)
    internal var view: VerificationMvpView by viewProperty

    fun attachView(view: VerificationMvpView) {
        this.view = view
    }

    override fun onDestroy() {}

    override fun onStart() {
        trackScreenView()
    }

    fun trackScreenView() {
        mixpanelLogger.trackAnalyticsEvent(
            verificationEventFactory.createEvent(VerificationScreen.CallStash),
        )
    }

    fun onDocumentFlowRequested() {
        // Asking for the document flow goes through the flow's cancel path, not onContinue.
        flow.onCancel()
    }

    fun onCallTapped() {
        contactUtil.callSupport()
        // The action is logged only after callSupport has been started.
        mixpanelLogger.trackAction("TapCall")
    }

    override fun onStop() {
        viewLifecycle.reset()
    }
}
