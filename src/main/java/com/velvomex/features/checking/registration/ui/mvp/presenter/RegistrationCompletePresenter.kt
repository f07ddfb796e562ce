/*
 * Presents the registration-complete screen. onStart sets a no-icon app bar and the footer text
 * from contentFactory. A continue tap logs a Mixpanel event and a Braze custom event, then tells
 * the flow that registration is complete. All lateinit dependencies and the view from attachView
 * must be set before onStart or the tap handler.
 */
package com.velvomex.features.checking.registration.ui.mvp.presenter

import com.velvomex.braze.BrazeAnalyticsListener
import com.velvomex.features.checking.registration.ui.factory.ResourceTextProvider
import com.velvomex.features.checking.registration.ui.mvp.contract.RegistrationTitleView
import com.velvomex.features.checking.registration.ui.mvp.flow.RegistrationFlow
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarModelFactory

class RegistrationCompletePresenter : BasePresenter {

    lateinit var flow: RegistrationFlow
    lateinit var mixpanelLogger: MixpanelLogger
    lateinit var toolbarBinderFactory: ToolbarModelFactory
    lateinit var brazeLogger: BrazeAnalyticsListener
    lateinit var contentFactory: ResourceTextProvider

    private val viewLifecycle = DelegateHolder()
    var view: RegistrationTitleView by LateInitProperty(viewLifecycle)

    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeNoIconAppBar())
        view.showText(contentFactory.footerText)
    }

    override fun onStop() = Unit

    fun onContinueClicked() {
        // Both analytics calls run before flow.onRegistrationComplete, so the events are sent
        // before the flow moves on. Although it is named trackScreenView, this call happens on the
        // tap and carries a CTA Action property.
        trackScreenView()
        logCompletionEvent()
        flow.onRegistrationComplete()
    }

    fun logCompletionEvent() {
        brazeLogger.trackCustomEvent("bank_reg_complete")
    }

    fun trackScreenView() {
        val eventName = "CheckingReg"
        val mixpanelProperty: Map<String, String> = mapOf(
            "ScreenName" to "CheckingRegComplete",
            "Origin" to "CheckingReg",
            "Action" to "CheckingRegCompleteCTA",
        )
        mixpanelLogger.trackWithProperties(
            eventName,
            mixpanelProperty,
        )
    }

    fun attachView(view: RegistrationTitleView) {
        // Unlike the other presenters here, attaching logs no screen-view event.
        this.view = view
    }

    override fun onDestroy() {
        viewLifecycle.reset()
    }
}
