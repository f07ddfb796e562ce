/*
 * Enumerates the repeat intervals an automation's frequency field can take.
 */
package com.velvomex.features.moneymovementv2.domain.model

enum class AutomationFrequencyType {
    WEEKLY,
    BIWEEKLY,
    MONTHLY,
}
