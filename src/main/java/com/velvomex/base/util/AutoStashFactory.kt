/*
 * Builds AutoStash objects holding a frequency and a next-execution date computed from today by
 * the injected date helper; the weekly method just passes WEEKLY.
 */
package com.velvomex.base.util

import com.velvomex.api.alnozo.model.AutoStash
import com.velvomex.api.alnozo.util.AutoStashFrequency

class AutoStashFactory(private val autoStashUtils: AutoStashFrequencyDates) {

    fun createWeeklyAutoStash(): AutoStash {
        return createAutoStash(AutoStashFrequency.WEEKLY)
    }

    fun createAutoStash(frequency: AutoStashFrequency): AutoStash {
        return AutoStash().apply {
            this.frequency = frequency
            nextExecution = autoStashUtils.nextDateFromToday(frequency)
        }
    }
}
