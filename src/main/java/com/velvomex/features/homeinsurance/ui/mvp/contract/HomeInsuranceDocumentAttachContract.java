/*
 * Declares a single callback, attachDocumentView, that receives a FlowDataResult.
 */
package com.velvomex.features.homeinsurance.ui.mvp.contract;

import com.velvomex.mvp.FlowDataResult;

public interface HomeInsuranceDocumentAttachContract {
  void attachDocumentView(FlowDataResult result);
}
