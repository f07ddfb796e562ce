/*
 * Carries a recurring transfer's amount and frequency as a parcelable value.
 */
package com.velvomex.router.checking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Locale

@Parcelize
data class RecurringTransferDetails(
    val amount: Float,
    val frequency: Frequency,
) : Parcelable {
    enum class Frequency {
        WEEKLY,
        BI_WEEKLY,
        MONTHLY;

        companion object {
            /**
             * Matches case-insensitively using US-locale lowercasing; "BiWeekly" maps to
             * BI_WEEKLY, while "bi-weekly" or any other text returns null.
             */
            fun fromString(string: String) = when (string.lowercase(Locale.US)) {
                "weekly" -> WEEKLY
                "biweekly" -> BI_WEEKLY
                "monthly" -> MONTHLY
                else -> null
            }
        }
    }
}
