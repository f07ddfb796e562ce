/*
 * View contract with presenter lifecycle that opens review of a capture for a given
 * CheckCaptureRequest.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.contract;

import com.velvomex.features.checking.mrdc.misnap.model.CheckCaptureRequest;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;

public interface MisnapReviewView extends PresenterArgs, PresenterLifecycle {
    void showMisnapReview(CheckCaptureRequest request);
}
