package com.velvomex.features.subscription.billing.domain.model

/**
 * Frequency parcels store these names, so renaming a constant breaks reading older parcels.
 */
internal enum class FrequencyUnit {
    Month,
    Year
}
