/*
 * Presenter for the account-rejected screen of checking registration, on the value-prop fragment
 * contract. onStart shows a flat app bar with a back icon, the declined icon, rejected title and
 * description, an HTML-formatted button and the provider's secondary text as footer, with no
 * subtitle. showLoading logs NoneRejectionCTA and calls navigateHomeUserDeclined. showContent
 * sends the flow back to the welcome step. attachView must run before onStart.
 */
package com.velvomex.features.checking.registration.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.features.checking.registration.RegistrationStrings
import com.velvomex.features.checking.registration.ui.factory.ResourceTextProvider
import com.velvomex.features.checking.registration.ui.mvp.flow.RegistrationFlow
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropContract
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropFragmentPresenter
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropFragmentView
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.toolbar.NavigationIcon
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.utils.span.SpanTextFormatter

class AccountRejectedValuePropPresenter : ValuePropFragmentPresenter {

    /**
     * Key object that identifies this presenter under the fragment contract's PresenterKey type.
     */
    object Tag : ValuePropContract.PresenterKey

    /**
     * Every lateinit dependency must be set before onStart or either action, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var resources: Resources
    lateinit var flow: RegistrationFlow
    lateinit var mixpanelLogger: MixpanelLogger
    lateinit var toolbarBinderFactory: ToolbarModelFactory
    lateinit var spanUtils: SpanTextFormatter
    lateinit var contentFactory: ResourceTextProvider

    private val viewState = DelegateHolder()
    var view: ValuePropFragmentView by LateInitProperty(viewState)

    fun onResume() {}

    override fun onStart() {
        // Unlike the locked screen, the app bar carries a BACK navigation icon.
        view.onEvent(toolbarBinderFactory.makeFlatAppBar(NavigationIcon.BACK))
        view.setIconRes(DrawableResources.account_declined_icon)
        view.showTitle(resources.getString(RegistrationStrings.account_rejected_title))
        view.showButtonText(spanUtils.getHtmlString(RegistrationStrings.account_rejected_button))
        // The footer uses secondaryText, where the locked screen uses primaryText.
        view.showFooter(contentFactory.secondaryText)
        view.showDescription(resources.getString(RegistrationStrings.account_rejected_description))
        view.showSubtitle(null)
    }

    /**
     * Resets the holder behind view, so attachView has to assign it again before the next onStart.
     */
    override fun onStop() = viewState.reset()

    /**
     * Primary action: logs NoneRejectionCTA first, then navigates home through the declined-user
     * route.
     */
    override fun showLoading() {
        logCtaClick()
        flow.navigateHomeUserDeclined()
    }

    /**
     * Calls goToWelcome with false; this is the only path from this screen to the welcome step.
     */
    override fun showContent() = flow.goToWelcome(false)

    override fun attachView(view: ValuePropFragmentView) {
        this.view = view
    }

    fun logCtaClick() {
        mixpanelLogger.trackWithProperties(
            "CheckingReg",
            mapOf("ScreenName" to "NoneRejection", "Action" to "NoneRejectionCTA")
        )
    }
}
