package com.velvomex.features.autostash.shared.setschedule.ui.mvvm.model

/**
 * Outcome of the confirm set-schedule screen, sent through ConfirmSetScheduleCompletePublisher:
 * the schedule was set (Success) or setting it failed (Failure).
 */
sealed class ConfirmSetScheduleStatus {
    object Success : ConfirmSetScheduleStatus()
    object Failure : ConfirmSetScheduleStatus()
}
