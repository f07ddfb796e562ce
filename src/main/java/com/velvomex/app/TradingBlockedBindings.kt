/*
 * Wires the blocked-trading activity and its three account-state fragments. Each instance keeps
 * one FlowConfiguration, one completion publisher and one flow. All three fragment presenters read
 * the same configuration, while the activity's view bridge and the rejected screen's presenter
 * share the flow. The document verification flow view is obtained through a function that
 * inject(activity) calls every time it runs.
 */
package com.velvomex.app

import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.features.verification.ui.activity.InvestTradingBlockedActivity
import com.velvomex.features.verification.ui.activity.InvestTradingBlockedActivity_MembersInjector
import com.velvomex.features.verification.ui.factory.VerificationChecklistFactory
import com.velvomex.features.verification.ui.factory.VerificationIntroAltFactory
import com.velvomex.features.verification.ui.factory.VerificationIntroFactory
import com.velvomex.features.verification.ui.fragment.AccountInReviewFragment
import com.velvomex.features.verification.ui.fragment.AccountInReviewFragmentMembersInjector
import com.velvomex.features.verification.ui.fragment.AccountIndeterminateRejectedFragment
import com.velvomex.features.verification.ui.fragment.AccountIndeterminateRejectedFragmentMembersInjector
import com.velvomex.features.verification.ui.fragment.AccountNeedsAttentionFragment
import com.velvomex.features.verification.ui.fragment.AccountNeedsAttentionFragmentMembersInjector
import com.velvomex.features.verification.ui.mvp.flow.InvestTradingBlockedFlow
import com.velvomex.features.verification.ui.mvp.flowview.DocumentVerificationFlowView
import com.velvomex.features.verification.ui.mvp.flowview.InvestTradingBlockedViewBridge
import com.velvomex.features.verification.ui.mvp.model.FlowConfiguration
import com.velvomex.features.verification.ui.mvp.presenter.AccountInReviewPresenter
import com.velvomex.features.verification.ui.mvp.presenter.AccountIndeterminateRejectedPresenter
import com.velvomex.features.verification.ui.mvp.presenter.AccountNeedsAttentionPresenter
import com.velvomex.features.verification.ui.mvp.presenter.InvestTradingBlockedPresenter
import com.velvomex.features.verification.ui.mvp.publisher.VerificationCompletionPublisher
import com.velvomex.mobile.shared.analytics.mixpanel.verification.VerificationEventFactory
import com.velvomex.router.mapper.InternalModelMapper
import com.velvomex.toolbar.ToolbarBinderFactory
import com.velvomex.ui.activity.util.FragmentNavigator

/**
 * onboarding: the blocked-trading screen (velvomex://app/invest_trading_blocked). One flow, its model and its
 * completion publisher per activity, shared by the three account-state screens the flow routes to.
 */
internal class TradingBlockedBindings(
    private val s: DaggerAppComponent.SingletonCImpl,
    private val fragmentNavigator: FragmentNavigator,
    private val documentVerificationFlowView: () -> DocumentVerificationFlowView,
) {
    /**
     * Created eagerly and passed to the flow and to all three presenters, so whatever the flow
     * sets in it is what each screen reads.
     */
    private val flowModel = FlowConfiguration()
    /**
     * The crash logger is assigned inside `also`, before the publisher reaches anyone. The flow
     * and the activity then hold this one object.
     */
    private val completionPublisher by lazy { VerificationCompletionPublisher().also { it.logger = s.crashLogger } }
    /**
     * Built lazily. Building it forces `completionPublisher`, so the flow and the activity end up
     * with the same publisher.
     */
    private val flow by lazy { InvestTradingBlockedFlow(flowModel, s.investAccountsStore, completionPublisher, s.verificationStatusPublisher) }

    /**
     * Each call creates a new presenter and router mapper, and invokes
     * `documentVerificationFlowView` again to build the bridge around the shared flow.
     */
    fun inject(activity: InvestTradingBlockedActivity) {
        InvestTradingBlockedActivity_MembersInjector.injectPresenter(activity, InvestTradingBlockedPresenter())
        InvestTradingBlockedActivity_MembersInjector.injectRouter(activity, InternalModelMapper())
        InvestTradingBlockedActivity_MembersInjector.injectFlowView(
            activity, InvestTradingBlockedViewBridge(flow, documentVerificationFlowView(), fragmentNavigator),
        )
        // The activity holds the same publisher object that the flow publishes completion through.
        InvestTradingBlockedActivity_MembersInjector.injectPublisher(activity, completionPublisher)
    }

    /**
     * The in-review presenter gets the shared flow model but not the flow itself, and builds its
     * intro from VerificationIntroFactory.
     */
    fun inject(fragment: AccountInReviewFragment) {
        AccountInReviewFragmentMembersInjector.injectPresenter(
            fragment,
            AccountInReviewPresenter(
                VerificationIntroFactory(s.resources), flowModel, ToolbarBinderFactory(), s.destinationRegistry,
                VerificationEventFactory(), s.mixpanelLogger,
            ),
        )
        AccountInReviewFragmentMembersInjector.injectDiffAdapter(fragment, DiffAdapter())
        AccountInReviewFragmentMembersInjector.injectRouter(fragment, s.appRouter)
    }

    /**
     * Same shape as the in-review screen, except the intro comes from VerificationIntroAltFactory.
     */
    fun inject(fragment: AccountNeedsAttentionFragment) {
        AccountNeedsAttentionFragmentMembersInjector.injectPresenter(
            fragment,
            AccountNeedsAttentionPresenter(
                VerificationIntroAltFactory(s.resources), flowModel, ToolbarBinderFactory(), s.destinationRegistry,
                VerificationEventFactory(), s.mixpanelLogger,
            ),
        )
        AccountNeedsAttentionFragmentMembersInjector.injectDiffAdapter(fragment, DiffAdapter())
        AccountNeedsAttentionFragmentMembersInjector.injectRouter(fragment, s.appRouter)
    }

    /**
     * Unlike the other two screens, this presenter also gets the flow and builds a checklist.
     * Besides the presenter, only an adapter is injected.
     */
    fun inject(fragment: AccountIndeterminateRejectedFragment) {
        AccountIndeterminateRejectedFragmentMembersInjector.injectPresenter(
            fragment,
            AccountIndeterminateRejectedPresenter(
                VerificationChecklistFactory(s.resources), ToolbarBinderFactory(), flow, flowModel,
                VerificationEventFactory(), s.mixpanelLogger,
            ),
        )
        AccountIndeterminateRejectedFragmentMembersInjector.injectDiffAdapter(fragment, DiffAdapter())
    }
}
