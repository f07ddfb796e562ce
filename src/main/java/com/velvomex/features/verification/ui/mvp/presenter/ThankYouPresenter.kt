/*
 * Drives the thank-you screen of document verification. On start it gives the attached view a
 * toolbar with no icon and a primary button, then logs the screen under
 * VerificationScreen.NoNextStep. Pressing the button calls onDismiss on DocumentVerificationFlow.
 * attachView must run before onStart, since onStart reads view.
 */
package com.velvomex.features.verification.ui.mvp.presenter

import com.velvomex.base.resources.StringResources2
import com.velvomex.features.verification.ui.mvp.contract.VerificationFullView
import com.velvomex.features.verification.ui.mvp.flow.DocumentVerificationFlow
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.verification.VerificationEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.verification.model.VerificationScreen
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarModelFactory

internal class ThankYouPresenter(
    private val flow: DocumentVerificationFlow,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val verificationEventFactory: VerificationEventFactory,
    private val mixpanelLogger: MixpanelLogger
): BasePresenter {

    private val lifecycle = DelegateHolder()
    internal var view: VerificationFullView by LateInitProperty(lifecycle)

    fun attachView(view: VerificationFullView) {
        this.view = view
    }

    fun logScreenView() {
        mixpanelLogger.trackAnalyticsEvent(
            verificationEventFactory.createEvent(VerificationScreen.NoNextStep)
        )
    }

    override fun onStart() {
        view.apply {
            // The field named toolbarBinderFactory is a ToolbarModelFactory here, not the
            // ToolbarBinderFactory used by the other screens.
            onEvent(toolbarBinderFactory.makeNoIconAppBar())
            // Unlike the other verification screens, no items are shown; the view gets only the
            // toolbar and the button.
            setClickAction(StringResources2.thankYouPrimaryCta, ::onPrimaryCtaClick)
        }
        logScreenView()
    }

    internal fun onPrimaryCtaClick() {
        flow.onDismiss()
    }
    override fun onStop() {
        lifecycle.reset()
    }

    override fun onDestroy() = Unit
}
