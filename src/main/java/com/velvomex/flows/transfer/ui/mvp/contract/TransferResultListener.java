/*
 * Declares one setter that receives a FlowSimpleResult as the listener.
 */
package com.velvomex.flows.transfer.ui.mvp.contract;

import com.velvomex.mvp.FlowSimpleResult;

public interface TransferResultListener {
    void setListener(FlowSimpleResult flowSimpleResult);
}
