package com.velvomex.features.invest.setschedule.utils

import com.velvomex.datamanager.user.UserPreferences
import java.time.LocalDate

/**
 * Checks whether the resume set-schedule prompt has already been viewed today,
 * using [UserPreferences]'s stored viewed date.
 */
class ViewedTodayTracker(
    private val userPreferences: UserPreferences
) {
    /**
     * Returns true if [UserPreferences.resumeSetScheduleViewedDate] equals today's
     * date, in which case today's date is written back; otherwise returns false
     * without writing anything.
     */
    fun checkAndMarkViewedToday(): Boolean {
        // Compares against LocalDate.toString(), ISO yyyy-MM-dd in the device's default zone; a
        // stored value in any other form never matches.
        return if (userPreferences.resumeSetScheduleViewedDate == LocalDate.now().toString()) {
            userPreferences.resumeSetScheduleViewedDate = LocalDate.now().toString()
            true
        } else {
            false
        }
    }
}
