/*
 * Listener that receives a FlowSimpleResult through its single onSuccess method.
 */
package com.velvomex.flows.banklink.ui.mvp.contract;

import com.velvomex.mvp.FlowSimpleResult;

public interface BankLinkSuccessListener {
    public void onSuccess(FlowSimpleResult result);
}
