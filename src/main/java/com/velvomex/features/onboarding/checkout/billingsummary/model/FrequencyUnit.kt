/*
 * Lists the billing period units, month and year.
 */
package com.velvomex.features.onboarding.checkout.billingsummary.model

enum class FrequencyUnit {
    Month,
    Year
}
