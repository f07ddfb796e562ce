/*
 * Declares a single callback, attachQuoteView, that receives a FlowDataResult.
 */
package com.velvomex.features.homeinsurance.ui.mvp.contract;

import com.velvomex.mvp.FlowDataResult;

public interface HomeInsuranceQuoteAttachContract {
  void attachQuoteView(FlowDataResult result);
}
