/*
 * Drives an invalid-address screen. attachView stores the view and logs a screen-view event, and
 * onStart then fills the app bar and the label, icon, message, error and hint slots from fixed
 * resources. The primary action opens whatever link the destination registry currently holds, and
 * the secondary action restarts the address entry step of the registration flow; both log a
 * CheckingReg event first. The injected lateinit fields must be set before attachView, since it
 * already uses mixpanelLogger.
 */
package com.velvomex.features.checking.registration.ui.mvp.presenter

import com.velvomex.features.checking.registration.RegistrationStrings
import com.velvomex.features.checking.registration.ui.mvp.contract.RegistrationFieldView
import com.velvomex.features.checking.registration.ui.mvp.flow.RegistrationFlow
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.util.DestinationRegistry
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.toolbar.ToolbarModelFactory

class InvalidAddressPresenter : BasePresenter {

    internal lateinit var mixpanelLogger: MixpanelLogger
    internal lateinit var webViewModels: DestinationRegistry
    internal lateinit var toolbarBinderFactory: ToolbarModelFactory
    internal lateinit var flow: RegistrationFlow

    private val disposables = DelegateHolder()
    var view: RegistrationFieldView by LateInitProperty<RegistrationFieldView>(disposables)

    fun attachView(view: RegistrationFieldView) {
        this.view = view
        // Logged once per attach, not per onStart, so returning to a started screen does not
        // repeat the screen-view event.
        trackScreenView()
    }

    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeNoIconAppBar())
        view.showLabel(DrawableResources.drawable146)
        view.showIcon(RegistrationStrings.labelThree)
        view.showMessage(RegistrationStrings.labelTwo)
        view.showSubtitleError(CommonStrings.subtitleError)
        view.showTitleError(RegistrationStrings.labelEight)
        view.showHint(RegistrationStrings.labelNine)
    }
    override fun onStop() {
        disposables.reset()
    }

    override fun onDestroy() {}

    fun onCtaClick() {
        trackCtaClick()
        // The link is read at click time, so it reflects the registry's value when the user taps
        // rather than when the screen started.
        view.showAccountInfo(webViewModels.currentLink)
    }

    fun onSecondaryCtaClick() {
        trackSecondaryCtaClick()
        flow.startAddressFlow()
    }

    fun trackCtaClick() {
        mixpanelLogger.trackWithProperties("CheckingReg",
            mapOf("ScreenName" to "InvalidAddress",
                  "Action" to "InvalidAddressCTA")
        )
    }

    fun trackSecondaryCtaClick() {
        mixpanelLogger.trackWithProperties("CheckingReg",
            mapOf("ScreenName" to "InvalidAddress",
                  "Action" to "InvalidAddressCTA2")
        )
    }

    fun trackScreenView() {
        mixpanelLogger.trackWithProperties("CheckingReg",
            mapOf("ScreenName" to "InvalidAddress")
        )
    }
}
