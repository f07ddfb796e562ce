/*
 * Annual discount states that MixpanelEventFactory reports as Eligible, Active or None.
 */
package com.velvomex.features.subscription.billing.domain.model

enum class DiscountState {
    Available,
    Applied,
    NotAvailable
}
