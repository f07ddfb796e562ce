/*
 * Transfer cadences, with lowercase string keys for the three known ones; UNKNOWN has no key.
 */
package com.velvomex.features.checking.integration.model

enum class RecurringTransferFrequency {
    WEEKLY,
    BI_WEEKLY,
    MONTHLY,
    UNKNOWN;

    companion object {
        const val WEEKLY_KEY = "weekly"
        const val BI_WEEKLY_KEY = "biweekly"
        const val MONTHLY_KEY = "monthly"
    }
}
