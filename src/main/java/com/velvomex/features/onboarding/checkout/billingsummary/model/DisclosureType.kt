package com.velvomex.features.onboarding.checkout.billingsummary.model

/**
 * Kind of disclosure shown on the billing summary.
 */
enum class DisclosureType {
    /**
     * Adding a constant requires every exhaustive when over this type to handle it.
     */
    REOPEN,
    FREE_PROMO,
    TRAIL_PROMO,
}
