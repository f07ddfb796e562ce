/*
 * The two units a billing frequency can be counted in.
 */
package com.velvomex.features.subscription.billing.domain.model

enum class FrequencyUnit {
    Month,
    Year
}
