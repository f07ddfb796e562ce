/*
 * Callback that receives a FlowDataResult for the summary.
 */
package com.velvomex.features.custodian.registration.ui.mvp.flowcontract;

import com.velvomex.mvp.FlowDataResult;

public interface SummaryFlowListener {

    void onSummary(FlowDataResult solaceConfirmationResult);
}
