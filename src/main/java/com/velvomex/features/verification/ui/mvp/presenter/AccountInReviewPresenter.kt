/*
 * Drives the screen shown while an account is in review. On start it gives the attached view three
 * things: a flat-icon toolbar built from the flow configuration's navigation icon, a primary
 * button, and the items built by VerificationIntroFactory. It then logs the screen to Mixpanel.
 * Pressing the button sends the view to the profile link held by DestinationRegistry. attachView
 * has to run before onStart, because both setup and the click handler read view, and onStop resets
 * the holder that view is delegated through.
 */
package com.velvomex.features.verification.ui.mvp.presenter

import com.velvomex.base.resources.StringResources2
import com.velvomex.features.verification.ui.factory.VerificationIntroFactory
import com.velvomex.features.verification.ui.mvp.contract.VerificationRouteContract
import com.velvomex.features.verification.ui.mvp.model.FlowConfiguration
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.verification.VerificationEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.verification.model.VerificationScreen
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.util.DestinationRegistry
import com.velvomex.toolbar.ToolbarBinderFactory

internal class AccountInReviewPresenter(
    private val factory: VerificationIntroFactory,
    private val flowModel: FlowConfiguration,
    private val toolbarBinderFactory: ToolbarBinderFactory,
    private val webViewModels: DestinationRegistry,
    private val verificationEventFactory: VerificationEventFactory,
    private val mixpanelLogger: MixpanelLogger
): BasePresenter {

    private val lifecycle = DelegateHolder()
    /**
     * Delegated through LateInitProperty bound to lifecycle, so this binding is tied to the reset
     * done in onStop.
     */
    internal var view: VerificationRouteContract by LateInitProperty(lifecycle)

    fun attachView(view: VerificationRouteContract) {
        this.view = view
    }

    fun logScreenView() {
        mixpanelLogger.trackAnalyticsEvent(
            verificationEventFactory.createEvent(VerificationScreen.AccountInReview)
        )
    }

    override fun onStart() {
        setUpViews()
        logScreenView()
    }

    internal fun onPrimaryCtaClick() {
        // Navigation goes through the view; the presenter only picks the destination from the
        // registry.
        view.navigate(webViewModels.profileLink)
    }

    fun setUpViews() {
        view.run {
            onEvent(toolbarBinderFactory.makeFlatIconAppBar(flowModel.navigationConfiguration.icon))
            setClickAction(
                StringResources2.accountInReviewPrimaryCta,
                ::onPrimaryCtaClick
            )
            showItems(factory.buildItems())
        }
    }

    override fun onStop() {
        lifecycle.reset()
    }

    override fun onDestroy() = Unit
}
