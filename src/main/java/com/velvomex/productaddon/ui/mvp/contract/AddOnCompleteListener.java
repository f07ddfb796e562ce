/*
 * Single-method callback that receives an AddOnFlowContract.AddOnCompleteStep.
 */
package com.velvomex.productaddon.ui.mvp.contract;

public interface AddOnCompleteListener {
    void onAddOnComplete(AddOnFlowContract.AddOnCompleteStep completeStep);
}
