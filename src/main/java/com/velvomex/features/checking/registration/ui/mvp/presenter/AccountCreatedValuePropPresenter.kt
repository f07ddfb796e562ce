/*
 * Presenter for the account-created screen of checking registration. It fills a value-prop scroll
 * view with an app bar, icon, title, button text, footer, description and subtitle. It sends the
 * screen's two actions to the registration flow, logging an analytics event for each. initialize
 * must run first because it sets view and logs the screen view. After that, onStart populates the
 * view and onStop resets the holder behind view.
 */
package com.velvomex.features.checking.registration.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.features.checking.registration.RegistrationStrings
import com.velvomex.features.checking.registration.ui.factory.ResourceTextProvider
import com.velvomex.features.checking.registration.ui.mvp.flow.RegistrationFlow
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropScrollContract
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropScrollPresenter
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropScrollView
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.mvp.PresenterArgs
import com.velvomex.ui.core.functional.presenter.KeyPresenter
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.toolbar.ToolbarModelFactory

class AccountCreatedValuePropPresenter : ValuePropScrollPresenter {

    /**
     * Key object that identifies this presenter under the scroll contract's PresenterKey type.
     */
    object Tag : ValuePropScrollContract.PresenterKey

    /**
     * Injected dependencies; every lateinit field must be assigned before onStart or an action
     * runs, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var resources: Resources
    lateinit var flow: RegistrationFlow
    lateinit var mixpanelLogger: MixpanelLogger
    lateinit var toolbarBinderFactory: ToolbarModelFactory
    lateinit var contentFactory: ResourceTextProvider

    private val viewState = DelegateHolder()
    /**
     * Delegates to viewState, so it can only be read after initialize has assigned it.
     */
    var view: ValuePropScrollView by LateInitProperty(viewState)

    fun onResume() {}

    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeNoIconAppBar())
        view.setIconRes(contentFactory.iconResId)
        view.showTitle(resources.getString(RegistrationStrings.account_created_title))
        view.showButtonText(resources.getString(RegistrationStrings.account_created_button))
        // The footer takes the text provider's title, while the screen title, button and
        // description come from registration string resources and the subtitle uses the shared
        // email-us string.
        view.showFooter(contentFactory.title)
        view.showDescription(resources.getString(RegistrationStrings.account_created_description))
        view.showSubtitle(resources.getString(CommonStrings.email_us))
    }

    override fun onStop() = viewState.reset()

    /**
     * Acts as the primary action: it records the AccountSuccessCTA event before asking the flow to
     * start money movement.
     */
    override fun showLoading() {
        logPrimaryClick()
        flow.startMoneyMovement()
    }

    /**
     * Acts as the secondary action: it records AccountSuccessCTA2, then tells the flow that
     * funding was skipped.
     */
    override fun showEmpty() {
        logSecondaryClick()
        flow.onFundingSkipped()
    }

    /**
     * These contract callbacks have no effect on this screen.
     */
    override fun hideLoading() = Unit

    override fun showContent() = Unit

    override fun showMessage(message: String?) = Unit

    /**
     * Key handling is left entirely to the shared KeyPresenter defaults, passing this presenter
     * along.
     */
    override fun handleKeyCode(keyCode: Int) = KeyPresenter.KeyPresenterDefaults.handleKeyCode(this, keyCode)

    fun logPrimaryClick() {
        mixpanelLogger.trackWithProperties(
            "CheckingReg",
            mapOf(
                "ScreenName" to "AccountSuccess",
                "Action" to "AccountSuccessCTA"
            )
        )
    }

    fun logSecondaryClick() {
        mixpanelLogger.trackWithProperties(
            "CheckingReg",
            mapOf(
                "ScreenName" to "AccountSuccess",
                "Action" to "AccountSuccessCTA2"
            )
        )
    }

    fun logScreenView() {
        mixpanelLogger.trackWithProperties(
            "CheckingReg",
            mapOf("ScreenName" to "AccountSuccess")
        )
    }

    /**
     * Casts the generic args to the scroll view, so any other PresenterArgs type throws
     * ClassCastException; the screen-view event is logged once per initialize, not on every
     * onStart.
     */
    override fun initialize(view: PresenterArgs) {
        this.view = view as ValuePropScrollView
        logScreenView()
    }
}
