/*
 * Declares a single callback, attachView, that receives a FlowDataResult.
 */
package com.velvomex.features.homeinsurance.ui.mvp.contract;

import com.velvomex.mvp.FlowDataResult;

public interface HomeInsuranceEditAttachContract {
  void attachView(FlowDataResult result);
}
