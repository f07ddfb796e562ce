/*
 * Enumerates payment schedules, from a single ONE_TIME payment through ANNUALLY, plus UNKNOWN.
 */
package com.velvomex.features.checking.integration.model

enum class PaymentFrequencyType {
    ONE_TIME,
    WEEKLY,
    EVERY_2_WEEKS,
    EVERY_4_WEEKS,
    TWICE_A_MONTH,
    MONTHLY,
    EVERY_2_MONTHS,
    EVERY_3_MONTHS,
    EVERY_4_MONTHS,
    EVERY_6_MONTHS,
    ANNUALLY,
    UNKNOWN,
}
