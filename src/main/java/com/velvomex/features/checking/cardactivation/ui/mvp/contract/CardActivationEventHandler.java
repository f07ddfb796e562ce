/*
 * Single-callback contract through which a flow result, as a FlowDataResult, is handed to whoever
 * handles it.
 */
package com.velvomex.features.checking.cardactivation.ui.mvp.contract;

import com.velvomex.mvp.FlowDataResult;

public interface CardActivationEventHandler {
  void handleEvent(FlowDataResult result);
}
