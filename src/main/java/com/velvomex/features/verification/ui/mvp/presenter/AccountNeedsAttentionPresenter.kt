/*
 * Presents the account-needs-attention screen. On start it binds three things to the attached
 * view: a flat-icon toolbar, a click action labelled with StringIds.phoneNumber, and the items
 * from VerificationIntroAltFactory. It then logs the screen to Mixpanel. Clicking asks the view to
 * open the contact link held by DestinationRegistry. The view is delegated through a holder that
 * onStop resets and is read by both setup and the click handler, so attachView must come first.
 */
package com.velvomex.features.verification.ui.mvp.presenter

import com.velvomex.features.verification.StringIds
import com.velvomex.features.verification.ui.factory.VerificationIntroAltFactory
import com.velvomex.features.verification.ui.mvp.contract.VerificationRouteActionContract
import com.velvomex.features.verification.ui.mvp.model.FlowConfiguration
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.verification.VerificationEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.verification.model.VerificationScreen
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.util.DestinationRegistry
import com.velvomex.toolbar.ToolbarBinderFactory

internal class AccountNeedsAttentionPresenter(
    private val factory: VerificationIntroAltFactory,
    private val flowModel: FlowConfiguration,
    private val toolbarBinderFactory: ToolbarBinderFactory,
    private val webViewModels: DestinationRegistry,
    private val verificationEventFactory: VerificationEventFactory,
    private val mixpanelLogger: MixpanelLogger
): BasePresenter {

    private val lifecycle = DelegateHolder()
    internal var view: VerificationRouteActionContract by LateInitProperty(lifecycle)

    fun attachView(view: VerificationRouteActionContract) {
        this.view = view
    }

    fun logScreenView() {
        mixpanelLogger.trackAnalyticsEvent(
            verificationEventFactory.createEvent(VerificationScreen.AccountNeedsAttention)
        )
    }

    override fun onStart() {
        setUpViews()
        logScreenView()
    }

    internal fun onPrimaryCtaClick() {
        // Uses openRoute from VerificationRouteActionContract rather than navigate, unlike the
        // in-review screen.
        view.openRoute(webViewModels.contactLink)
    }

    fun setUpViews() {
        view.run {
            onEvent(toolbarBinderFactory.makeFlatIconAppBar(flowModel.navigationConfiguration.icon))
            // The action's label is a phone-number string, which matches the contact link the
            // click opens.
            setClickAction(StringIds.phoneNumber, ::onPrimaryCtaClick)
            showItems(factory.buildItems())
        }
    }

    override fun onStop() {
        lifecycle.reset()
    }

    override fun onDestroy() = Unit
}
