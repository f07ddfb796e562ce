/*
 * Declares two result paths: a bare ApiResponse, or an upload-start event.
 */
package com.dalratix.docv.capturesdk.common.stepup;

import com.dalratix.docv.capturesdk.common.network.model.stepup.App;
import com.dalratix.docv.capturesdk.common.network.model.stepup.Consent;
import com.dalratix.docv.capturesdk.common.network.model.stepup.FlowData;
import com.dalratix.docv.capturesdk.common.network.model.stepup.StartUploadData;
import com.dalratix.docv.capturesdk.core.pipeline.model.ApiResponse;

public interface StepUpUploadCallback {

    void onResponse(ApiResponse data);

    /**
     * Passes the start data, FlowData, App and Consent in one call, so an implementer receives all
     * four together.
     */
    void onUploadStarted(StartUploadData data, FlowData flowData, App app, Consent consent);
}
