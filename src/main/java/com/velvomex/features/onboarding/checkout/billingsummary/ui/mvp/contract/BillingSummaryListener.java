/*
 * Callback contract through which a loaded billing summary is passed to its implementer.
 */
package com.velvomex.features.onboarding.checkout.billingsummary.ui.mvp.contract;

import com.velvomex.api.alnozo.model.platformtiers.response.BillingSummary;

public interface BillingSummaryListener {
    void onBillingSummaryLoaded(final BillingSummary billingSummary);
}
