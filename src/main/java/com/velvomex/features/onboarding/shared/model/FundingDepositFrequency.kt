/*
 * Deposit frequencies, each carrying a lowercase display word such as once.
 */
package com.velvomex.features.onboarding.shared.model

enum class FundingDepositFrequency(val friendlyName: String) {
    ONE_TIME("once"),
    WEEKLY("weekly"),
    BI_WEEKLY("biweekly"),
    MONTHLY("monthly")
}
