package com.velvomex.features.settings.ui.mvp.flowview

/**
 * Collects the plastic flow results of [view] and hands each one to the view's flow.
 */
internal suspend fun collectPlasticFlowResult(view: SubscriptionManagementFlowView) {
    // Suspends until the results flow completes or the calling coroutine is cancelled.
    view.plasticFlowRouter.results().collect(
        collector = SubscriptionManagementFlowView.PlasticFlowCollector(view.flow),
    )
}
