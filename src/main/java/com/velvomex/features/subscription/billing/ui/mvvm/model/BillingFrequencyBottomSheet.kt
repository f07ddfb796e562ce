/*
 * Names the two bottom sheets the billing frequency screen can show.
 */
package com.velvomex.features.subscription.billing.ui.mvvm.model

enum class BillingFrequencyBottomSheet {
    Disclosures,
    DiscountFriction
}
