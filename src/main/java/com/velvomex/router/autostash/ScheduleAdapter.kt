/*
 * Reads the amount and frequency query parameters of a deep link into a CreateSetSchedule, giving
 * null unless both parse.
 */
package com.velvomex.router.autostash

import android.net.Uri
import com.velvomex.router.domain.model.SetScheduleFrequency
import com.velvomex.utils.extension.getQueryParameterIgnoreCase

class ScheduleAdapter {
    fun parseDeeplink(deeplink: Uri): CreateSetSchedule? {
        val amount = deeplink.getQueryParameterIgnoreCase(CreateAmountParam.key)
            ?.toFloatOrNull()

        val frequency = deeplink.getQueryParameterIgnoreCase(CreateFrequencyParam.key)
            ?.let { parseFrequency(it) }

        // Example: createAmount=25&createFrequency=daily parses 25.0 but no frequency, so no
        // schedule is returned.
        if (amount == null || frequency == null) {
            return null
        }

        return CreateSetSchedule(amount, frequency)
    }

    /**
     * Case is ignored, so "BiWeekly" maps to BI_WEEKLY; any other text gives null.
     */
    fun parseFrequency(string: String): SetScheduleFrequency? {
        return when {
            string.equals("weekly", true) -> SetScheduleFrequency.WEEKLY
            string.equals("biweekly", true) -> SetScheduleFrequency.BI_WEEKLY
            string.equals("monthly", true) -> SetScheduleFrequency.MONTHLY
            else -> null
        }
    }

    companion object
}
