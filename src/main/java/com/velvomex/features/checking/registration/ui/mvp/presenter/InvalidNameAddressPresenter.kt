/*
 * Drives a registration screen that shows a fixed set of label, icon, message, error and hint
 * resources and reports its actions to Mixpanel. The four injected dependencies and the view must
 * be set before use, and attachView must come before onStart because onStart reads the view. The
 * primary continue tap logs a CTA event, then asks the view to show account info for the
 * registry's current link. The secondary tap logs a second CTA event, then starts the address
 * flow. onDestroy resets the holder that backs the view.
 */
package com.velvomex.features.checking.registration.ui.mvp.presenter

import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.features.checking.registration.RegistrationStrings
import com.velvomex.features.checking.registration.ui.mvp.contract.RegistrationFieldDisplay
import com.velvomex.features.checking.registration.ui.mvp.flow.RegistrationFlow
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.util.DestinationRegistry
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.toolbar.ToolbarModelFactory

class InvalidNameAddressPresenter : BasePresenter {

    /**
     * These lateinit fields must be assigned before onStart or any tap handler runs; reading one
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mixpanelLogger: MixpanelLogger
    lateinit var webViewModels: DestinationRegistry
    lateinit var toolbarBinderFactory: ToolbarModelFactory
    lateinit var flow: RegistrationFlow

    private val viewLifecycle = DelegateHolder()
    /**
     * The view is delegated through viewLifecycle, so the reset in onDestroy also applies to this
     * property.
     */
    var view: RegistrationFieldDisplay by LateInitProperty(viewLifecycle)

    override fun onStart() {
        with(view) {
            onEvent(toolbarBinderFactory.makeNoIconAppBar())
            showLabel(DrawableResources.drawable146)
            showIcon(RegistrationStrings.labelFive)
            showMessage(RegistrationStrings.labelFour)
            showSubtitleError(CommonStrings.subtitleError)
            showTitleError(RegistrationStrings.labelSix)
            showHint(RegistrationStrings.labelSeven)
        }
    }

    override fun onStop() = Unit

    override fun onDestroy() {
        viewLifecycle.reset()
    }

    fun onContinueClicked() {
        trackCtaClick()
        // currentLink is read at tap time, so it reflects the registry's state when the button is
        // pressed, not when the screen started.
        view.showAccountInfo(webViewModels.currentLink)
    }

    fun trackCtaClick() {
        // The three tracking methods share this event name and the same ScreenName. Only the
        // Action value tells the two CTA events apart, and the screen-view event has no Action at
        // all.
        val eventName = "CheckingReg"
        val mixpanelProperty: Map<String, String> = mapOf(
            "ScreenName" to "InvalidNameAddress",
            "Action" to "InvalidNameAddressCTA",
        )
        mixpanelLogger.trackWithProperties(
            eventName,
            mixpanelProperty,
        )
    }

    fun trackScreenView() {
        val eventName = "CheckingReg"
        val mixpanelProperty: Map<String, String> = mapOf(
            "ScreenName" to "InvalidNameAddress",
        )
        mixpanelLogger.trackWithProperties(
            eventName,
            mixpanelProperty,
        )
    }

    fun trackSecondaryCtaClick() {
        val eventName = "CheckingReg"
        val mixpanelProperty: Map<String, String> = mapOf(
            "ScreenName" to "InvalidNameAddress",
            "Action" to "InvalidNameAddressCTA2",
        )
        mixpanelLogger.trackWithProperties(
            eventName,
            mixpanelProperty,
        )
    }
    fun onSecondaryCtaClicked() {
        trackSecondaryCtaClick()
        flow.startAddressFlow()
    }

    fun attachView(view: RegistrationFieldDisplay) {
        this.view = view
        // The screen-view event is logged on every attach, so attaching a view a second time logs
        // it again.
        trackScreenView()
    }
}
