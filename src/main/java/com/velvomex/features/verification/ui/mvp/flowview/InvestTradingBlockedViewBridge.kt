/*
 * Implements VerificationFlowView for InvestTradingBlockedFlow, turning each routing call into a
 * fragment replacement in the shared container and passing isCloseable through to
 * FragmentNavigator. Lifecycle calls run in a fixed order. onCreate creates
 * DocumentVerificationFlowView, makes this bridge the flow's view and starts the flow's status
 * subscription. onPause pauses the document view, disposes that subscription and resets the flow's
 * lifecycle holder.
 */
package com.velvomex.features.verification.ui.mvp.flowview

import com.velvomex.base.resources.IdResources
import com.velvomex.features.verification.ui.fragment.AccountInReviewFragment
import com.velvomex.features.verification.ui.fragment.AccountIndeterminateRejectedFragment
import com.velvomex.features.verification.ui.fragment.AccountNeedsAttentionFragment
import com.velvomex.features.verification.ui.mvp.contract.VerificationFlowView
import com.velvomex.features.verification.ui.mvp.flow.InvestTradingBlockedFlow
import com.velvomex.features.verification.ui.mvp.model.FlowConfiguration
import com.velvomex.features.verification.ui.mvp.model.VerificationAction
import com.velvomex.features.verification.ui.mvp.model.VerificationConfig
import com.velvomex.internal.models.StashAccountId
import com.velvomex.ui.activity.util.FragmentNavigator
import javax.inject.Inject

/**
 * Helper class to bind [DocumentVerificationFlowView] to [InvestTradingBlockedFlow] for lifecycle management
 * and navigation
 */
internal class InvestTradingBlockedViewBridge @Inject constructor(
    private val flow: InvestTradingBlockedFlow,
    private val documentVerificationFlowView: DocumentVerificationFlowView,
    private val fragmentTransactionManager: FragmentNavigator
) : VerificationFlowView {

    override fun startInvestTradingBlockedFlow(
        accountId: StashAccountId?,
        navigationConfiguration: FlowConfiguration.NavigationConfiguration
    ) {
        // Stores the id and navigation style in the flow's configuration and routes at once, so
        // onCreate must already have attached this bridge as the view.
        flow.configureNavigation(accountId, navigationConfiguration)
    }

    /**
     * Called for states in ACCOUNT_IN_REVIEW and shows the in-review fragment.
     */
    override fun showBackButton(isCloseable: Boolean) {
        fragmentTransactionManager.replaceFragment(
            IdResources.fragmentContainer,
            AccountInReviewFragment.newInstance(),
            AccountInReviewFragment.getTag(),
            isCloseable
        )
    }

    override fun showSubmitButton(isCloseable: Boolean) {
        fragmentTransactionManager.replaceFragment(
            IdResources.fragmentContainer,
            AccountNeedsAttentionFragment.newInstance(),
            AccountNeedsAttentionFragment.getTag(),
            isCloseable
        )
    }

    /**
     * Called for states in ACCOUNT_INDETERMINATE_REJECTED and shows the indeterminate-rejected
     * fragment.
     */
    override fun setLoadingState(isCloseable: Boolean) {
        fragmentTransactionManager.replaceFragment(
            IdResources.fragmentContainer,
            AccountIndeterminateRejectedFragment.newInstance(),
            AccountIndeterminateRejectedFragment.getTag(),
            isCloseable
        )
    }

    /**
     * Reached from the flow's onNextStep; it hands control back to DocumentVerificationFlowView
     * with GET_NEXT_STEP.
     */
    override fun finishFlow() {
        documentVerificationFlowView.setConfiguration(VerificationConfig(VerificationAction.GET_NEXT_STEP))
    }

    override fun onCreate() {
        documentVerificationFlowView.onCreate()
        flow.attachView(this)
        flow.onStart()
    }

    override fun onPause() {
        documentVerificationFlowView.onPause()
        flow.onDestroy()
        flow.onStop()
    }
}
