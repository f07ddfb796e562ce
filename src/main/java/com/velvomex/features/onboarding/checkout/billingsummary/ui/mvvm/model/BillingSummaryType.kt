/*
 * Separates a default billing summary from one shown during onboarding; BillingSummarySavedState
 * stores it.
 */
package com.velvomex.features.onboarding.checkout.billingsummary.ui.mvvm.model

internal enum class BillingSummaryType {
    DEFAULT,
    ONBOARDING
}
