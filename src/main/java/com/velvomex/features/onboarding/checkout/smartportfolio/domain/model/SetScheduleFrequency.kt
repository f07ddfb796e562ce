/*
 * Names the four schedule frequencies the schedule factory offers.
 */
package com.velvomex.features.onboarding.checkout.smartportfolio.domain.model

enum class SetScheduleFrequency {
    ONE_TIME,
    MONTHLY,
    BI_WEEKLY,
    WEEKLY
}
