/*
 * Adapts SubscriptionManagementFlow into a FlowCollector of PlasticFlowStep, imported under the
 * alias PlasticFlowResult. Each emitted value is passed through unchanged, with no filtering or
 * buffering.
 */
package com.velvomex.features.settings.ui.mvp.flowview

import com.velvomex.features.plastic.model.PlasticFlowStep as PlasticFlowResult
import com.velvomex.features.settings.ui.mvp.flow.SubscriptionManagementFlow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Routes every [PlasticFlowResult] emission from the plastic flow into
 * [SubscriptionManagementFlow.onPlasticFlowComplete].
 */
internal class PlasticFlowCollector(
    private val flow: SubscriptionManagementFlow,
) : FlowCollector<PlasticFlowResult> {
    override suspend fun emit(value: PlasticFlowResult) = flow.onPlasticFlowComplete(value)
}
