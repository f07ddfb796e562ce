package com.velvomex.features.invest.setschedule.utils

import com.velvomex.analytics.api.ValueStore
import java.time.LocalDate

/**
 * Decides whether the Resume Auto-Invest prompt is eligible to show, combining
 * the experiment value, the user's opt-out, the viewed-today check and whether a
 * next schedule date exists. The checks short-circuit in that order.
 */
class ResumeAutoInvestEligibility(
    private val experimentRunner: ValueStore,
    private val viewedToday: ViewedTodayTracker
) {

    fun shouldShowResumeAutoInvest(
        hasUserOptedOut: Boolean,
        subsequentDateToSchedule: LocalDate?
    ): Boolean {
        // The viewed-today check can write preferences, so it runs only after the experiment and
        // opt-out checks pass, even when the date is null.
        return experimentRunner.getBoolean("2024-04-09-resume-auto-invest-enabled-android", false) &&
            !hasUserOptedOut && !viewedToday.checkAndMarkViewedToday() &&
            subsequentDateToSchedule != null
    }
}
