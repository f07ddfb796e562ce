/*
 * Enumerates how often an automation repeats, and turns each value into a lowercase label through
 * the Formatter companion, callable as AutomationFrequency.toLabel(...).
 */
package com.velvomex.features.home.domain.model

enum class AutomationFrequency {
    AUTOMATION_FREQUENCY_UNSPECIFIED,
    AUTOMATION_FREQUENCY_DAILY,
    AUTOMATION_FREQUENCY_WEEKLY,
    AUTOMATION_FREQUENCY_MONTHLY,
    AUTOMATION_FREQUENCY_BIWEEKLY;

    companion object Formatter {
        private const val UNSPECIFIED = "unspecified"
        private const val DAILY = "daily"
        private const val WEEKLY = "weekly"
        private const val BIWEEKLY = "biweekly"
        private const val MONTHLY = "monthly"

        /**
         * The when has no else branch, so a new constant won't compile until it gets a label;
         * AUTOMATION_FREQUENCY_BIWEEKLY yields "biweekly".
         */
        fun toLabel(frequency: AutomationFrequency): String {
            return when (frequency) {
                AUTOMATION_FREQUENCY_DAILY -> DAILY
                AUTOMATION_FREQUENCY_WEEKLY -> WEEKLY
                AUTOMATION_FREQUENCY_BIWEEKLY -> BIWEEKLY
                AUTOMATION_FREQUENCY_MONTHLY -> MONTHLY
                AUTOMATION_FREQUENCY_UNSPECIFIED -> UNSPECIFIED
            }
        }
    }
}
