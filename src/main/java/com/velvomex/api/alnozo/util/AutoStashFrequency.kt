package com.velvomex.api.alnozo.util

/**
 * Auto-stashing can have three different frequencies:
 * - WEEKLY
 * - BI_WEEKLY
 * - MONTHLY
 */
enum class AutoStashFrequency(@JvmField val key: String) {
    MONTHLY(key = "MONTHLY"),
    /**
     * The key uses a hyphen, so it differs from name.
     */
    BI_WEEKLY(key = "BI-WEEKLY"),
    WEEKLY(key = "WEEKLY")
}
