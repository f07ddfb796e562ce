/*
 * View contract with presenter lifecycle that opens check capture for a given CheckCaptureRequest.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.contract;

import com.velvomex.features.checking.mrdc.misnap.model.CheckCaptureRequest;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;

public interface MisnapCaptureView extends PresenterArgs, PresenterLifecycle {
    void showMisnapCapture(CheckCaptureRequest request);
}
