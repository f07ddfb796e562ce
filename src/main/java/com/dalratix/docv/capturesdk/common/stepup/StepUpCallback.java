/*
 * Declares two result paths: a plain ApiResponse, or ConsentData paired with an ApiResponse in one
 * call.
 */
package com.dalratix.docv.capturesdk.common.stepup;

import com.dalratix.docv.capturesdk.common.network.model.stepup.ConsentData;
import com.dalratix.docv.capturesdk.core.pipeline.model.ApiResponse;

public interface StepUpCallback {
    void onResponse(ApiResponse response);

    void onConsentResponse(ConsentData data, ApiResponse response);
}
