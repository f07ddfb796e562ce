/*
 * Three repeat intervals for a set schedule; ordinals follow declaration order, MONTHLY first.
 */
package com.velvomex.features.autostash.repo.domain.model

enum class SetScheduleFrequency {
    MONTHLY,
    BI_WEEKLY,
    WEEKLY,
}
