/*
 * Passes next steps from the flow to whoever collects nextSteps, through a shared flow with one
 * slot of extra buffer and no replay.
 */
package com.velvomex.flows.moneymovement.ui.mvp.flow

import com.velvomex.flows.moneymovement.ui.mvp.contract.MoneyMovementFlowContract.NextStep
import com.velvomex.flows.moneymovement.ui.mvp.contract.NextStepListener
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class NextStepRelay : NextStepListener {
    private val nextStepSink = MutableSharedFlow<NextStep>(
        extraBufferCapacity = 1,
    )

    val nextSteps: Flow<NextStep> = nextStepSink

    override fun emitNextStep(nextStep: NextStep) {
        // There is no replay, so steps emitted while nothing is collecting are not kept for later
        // collectors.
        nextStepSink.tryEmit(nextStep)
    }
}
