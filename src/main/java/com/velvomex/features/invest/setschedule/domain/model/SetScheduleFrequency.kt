/*
 * Lists the three repeat intervals a schedule may run at.
 */
package com.velvomex.features.invest.setschedule.domain.model

enum class SetScheduleFrequency {
    MONTHLY,
    BI_WEEKLY,
    WEEKLY
}
