/*
 * View contract with presenter lifecycle that can both start check capture and show its review.
 * Both calls take a CheckCaptureRequest.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.contract;

import com.velvomex.features.checking.mrdc.misnap.model.CheckCaptureRequest;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;

public interface MisnapView extends PresenterArgs, PresenterLifecycle {
    void showMisnapCapture(CheckCaptureRequest misnapListener);
    void showMisnapReview(CheckCaptureRequest request);
}
