/*
 * Declares a single callback, attachView, that receives a FlowSimpleResult.
 */
package com.velvomex.features.homeinsurance.ui.mvp.contract;

import com.velvomex.mvp.FlowSimpleResult;

public interface HomeInsuranceAttachContract {
  void attachView(FlowSimpleResult result);
}
