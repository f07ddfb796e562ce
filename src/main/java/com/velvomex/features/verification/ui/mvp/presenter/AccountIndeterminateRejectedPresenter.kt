/*
 * Presents the screen for an account rejected in an indeterminate state. On start it gives the
 * attached view a flat-icon toolbar from the flow configuration, a primary button, and the
 * checklist items from VerificationChecklistFactory. It then logs the screen to Mixpanel. Unlike
 * the similar screens, the button does not navigate through the view; it hands control to
 * InvestTradingBlockedFlow, which decides the next step. attachView must come before onStart,
 * since both setup and the click handler read view.
 */
package com.velvomex.features.verification.ui.mvp.presenter

import com.velvomex.base.resources.StringResources2
import com.velvomex.features.verification.ui.factory.VerificationChecklistFactory
import com.velvomex.features.verification.ui.mvp.contract.VerificationBaseView
import com.velvomex.features.verification.ui.mvp.flow.InvestTradingBlockedFlow
import com.velvomex.features.verification.ui.mvp.model.FlowConfiguration
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.verification.VerificationEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.verification.model.VerificationScreen
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarBinderFactory

internal class AccountIndeterminateRejectedPresenter(
    private val factory: VerificationChecklistFactory,
    private val toolbarBinderFactory: ToolbarBinderFactory,
    private val flow: InvestTradingBlockedFlow,
    private val flowModel: FlowConfiguration,
    private val verificationEventFactory: VerificationEventFactory,
    private val mixpanelLogger: MixpanelLogger
): BasePresenter {

    private val lifecycle = DelegateHolder()
    internal var view: VerificationBaseView by LateInitProperty(lifecycle)

    fun attachView(view: VerificationBaseView) {
        this.view = view
    }

    fun logScreenView() {
        mixpanelLogger.trackAnalyticsEvent(
            verificationEventFactory.createEvent(VerificationScreen.AccountIndeterminateRejected)
        )
    }

    override fun onStart() {
        setUpViews()
        logScreenView()
    }

    internal fun onPrimaryCtaClick() {
        // The next screen is chosen by the flow rather than this presenter, so this screen needs
        // no destination of its own.
        flow.onNextStep()
    }

    fun setUpViews() {
        view.run {
            onEvent(toolbarBinderFactory.makeFlatIconAppBar(flowModel.navigationConfiguration.icon))
            setClickAction(
                StringResources2.accountRejectedPrimaryCta,
                ::onPrimaryCtaClick
            )
            showItems(factory.buildItems())
        }
    }

    override fun onStop() {
        // Resets the lifecycle holder that the view property is delegated through.
        lifecycle.reset()
    }

    override fun onDestroy() = Unit
}
