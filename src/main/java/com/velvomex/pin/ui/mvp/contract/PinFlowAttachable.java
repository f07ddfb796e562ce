/*
 * Lets an implementer receive a FlowDataResult through its one attachFlow method.
 */
package com.velvomex.pin.ui.mvp.contract;

import com.velvomex.mvp.FlowDataResult;

public interface PinFlowAttachable {
    void attachFlow(FlowDataResult result);
}
