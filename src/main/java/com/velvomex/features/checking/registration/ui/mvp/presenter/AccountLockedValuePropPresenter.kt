/*
 * Presenter for the account-locked screen of checking registration, built on the value-prop
 * fragment contract. attachView must run before onStart, because onStart reads view. onStart shows
 * a no-icon app bar, the declined icon, the locked title and description, an HTML-formatted button
 * label and the provider's primary text as footer, with the subtitle cleared. showLoading is the
 * only action; it logs ManualRejectionCTA and sends the flow to navigateStashHome.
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
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.utils.span.SpanTextFormatter

class AccountLockedValuePropPresenter : ValuePropFragmentPresenter {

    /**
     * Key object that identifies this presenter under the fragment contract's PresenterKey type.
     */
    object Tag : ValuePropContract.PresenterKey

    /**
     * Injected dependencies that must all be set before onStart, since Kotlin throws on reading an
     * unassigned lateinit field.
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
        view.onEvent(toolbarBinderFactory.makeNoIconAppBar())
        // The declined icon is a fixed drawable here rather than one taken from the text provider.
        view.setIconRes(DrawableResources.account_declined_icon)
        view.showTitle(resources.getString(RegistrationStrings.account_locked_title))
        // The button label goes through spanUtils.getHtmlString instead of plain getString, so its
        // resource text is turned into formatted text.
        view.showButtonText(spanUtils.getHtmlString(RegistrationStrings.account_locked_button))
        view.showFooter(contentFactory.primaryText)
        view.showDescription(resources.getString(RegistrationStrings.account_locked_description))
        // Passing null leaves this screen without a subtitle.
        view.showSubtitle(null)
    }

    override fun onStop() = viewState.reset()

    /**
     * The event is logged before navigation, so it is sent even when navigation leaves the screen.
     */
    override fun showLoading() {
        logCtaClick()
        flow.navigateStashHome()
    }

    override fun attachView(view: ValuePropFragmentView) {
        this.view = view
    }

    fun logCtaClick() {
        mixpanelLogger.trackWithProperties(
            "CheckingReg",
            mapOf("ScreenName" to "ManualRejection", "Action" to "ManualRejectionCTA")
        )
    }
}
