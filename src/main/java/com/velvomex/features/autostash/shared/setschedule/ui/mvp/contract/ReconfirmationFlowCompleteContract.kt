package com.velvomex.features.autostash.shared.setschedule.ui.mvp.contract

/** Told when the schedule reconfirmation flow ends (ReconfirmationFlowCompletePublisher passes it on). */
interface ReconfirmationFlowCompleteContract {
    fun onReconfirmationFlowComplete()
}
