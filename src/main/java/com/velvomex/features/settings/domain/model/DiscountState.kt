package com.velvomex.features.settings.domain.model

/**
 * Represents the state of a discount.
 */
enum class DiscountState {
    /**
     * The discount is available and can be applied.
     */
    Available,

    /**
     * The discount has already been applied to the current subscription.
     */
    Applied,

    /**
     * There is no discount available for the user at this time.
     */
    NotAvailable,
}
