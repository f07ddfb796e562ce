/*
 * Result delivered by the gateway: Complete carries a BillingSummaryModel, while Empty carries no
 * data.
 */
package com.velvomex.features.onboarding.checkout.billingsummary.ui.mvvm.model

import com.velvomex.features.onboarding.checkout.billingsummary.model.BillingSummaryModel

internal sealed interface BillingSummaryEvent {
    data class Complete(val model: BillingSummaryModel) : BillingSummaryEvent
    object Empty : BillingSummaryEvent
}
