/*
 * Marks a flow provider that is told when the billing summary flow completes.
 */
package com.velvomex.features.onboarding.checkout.billingsummary;

import com.velvomex.ui.core.flow.FlowProvider;

/**
 * Flow contract interface.
 */
public interface BillingSummaryFlow extends FlowProvider {

    void onFlowComplete();

}
