/*
 * Enumerates weekday schedule days, Monday to Friday only, plus AUTOMATION_DAY_UNSPECIFIED; no
 * weekend values exist.
 */
package com.velvomex.features.home.domain.model

enum class AutomationDay {
    AUTOMATION_DAY_MONDAY,
    AUTOMATION_DAY_TUESDAY,
    AUTOMATION_DAY_WEDNESDAY,
    AUTOMATION_DAY_THURSDAY,
    AUTOMATION_DAY_FRIDAY,
    AUTOMATION_DAY_UNSPECIFIED;
}
