package com.velvomex.features.moneymovementv2.model

import com.velvomex.android.navigation.flow.FlowStep

/** The money movement flow ended without a transfer: the step its starter gets back. */
object MoneyMovementSourceAction : FlowStep {
    fun dispatch(): FlowStep = this
}

/** The money movement flow ended with the transfer made: the step its starter gets back. */
object MoneyMovementDestinationAction : FlowStep {
    fun dispatch(): FlowStep = this
}
