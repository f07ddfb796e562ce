/*
 * Callback that receives a FlowSimpleResult as the outcome of a step.
 */
package com.velvomex.features.custodian.registration.ui.mvp.flowcontract;

import com.velvomex.mvp.FlowSimpleResult;

public interface StepResultListener {

    void onStepResult(FlowSimpleResult flowSimpleResult);
}
