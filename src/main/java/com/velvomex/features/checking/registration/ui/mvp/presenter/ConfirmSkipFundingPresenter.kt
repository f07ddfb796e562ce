/*
 * Presenter for a confirm-skip-funding screen. Once a view is attached, onStart pushes a no-icon
 * app bar to it. Each of the two click handlers first logs a CheckingReg analytics event tagged
 * with this screen and an action, then hands control to the registration flow. The lateinit
 * collaborators must be assigned before onStart or a click, or Kotlin throws on first access.
 */
package com.velvomex.features.checking.registration.ui.mvp.presenter

import com.velvomex.features.checking.registration.ui.mvp.contract.RegistrationScreenView
import com.velvomex.features.checking.registration.ui.mvp.flow.RegistrationFlow
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarModelFactory

class ConfirmSkipFundingPresenter : BasePresenter {

    internal lateinit var registrationFlow: RegistrationFlow
    internal lateinit var mixpanelLogger: MixpanelLogger
    internal lateinit var toolbarBinderFactory: ToolbarModelFactory

    private val disposables = DelegateHolder()
    /**
     * Backed by a delegate tied to disposables, which onStop resets; attachView must run before
     * onStart reads it.
     */
    var view: RegistrationScreenView by LateInitProperty<RegistrationScreenView>(disposables)

    fun attachView(view: RegistrationScreenView) {
        this.view = view
    }

    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeNoIconAppBar())
    }
    override fun onStop() {
        disposables.reset()
    }

    override fun onDestroy() {}

    fun onContinueClick() {
        trackContinueClick()
        registrationFlow.showToolbar()
    }

    fun onSkipClick() {
        trackSkipClick()
        registrationFlow.onFundingSkipped()
    }

    fun trackContinueClick() {
        mixpanelLogger.trackWithProperties("CheckingReg",
            mapOf("ScreenName" to "ConfirmSkipFunding",
                  "Action" to "ConfirmSkipFundingCTA")
        )
    }

    fun trackSkipClick() {
        mixpanelLogger.trackWithProperties("CheckingReg",
            mapOf("ScreenName" to "ConfirmSkipFunding",
                  "Action" to "ConfirmSkipFundingSkip")
        )
    }
}
