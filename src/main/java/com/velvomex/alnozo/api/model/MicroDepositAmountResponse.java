/*
 * Carries an array of float amounts together with an optional request error, where a non-null
 * error means failure. The array is stored and returned as the same reference.
 */
package com.velvomex.alnozo.api.model;

import com.velvomex.api.alnozo.model.RequestError;

public class MicroDepositAmountResponse implements ErrorResponse {
    float[] floats;
    RequestError requestError;

    public float[] getFloats() {
        return floats;
    }

    public void setFloats(float[] floats) {
        this.floats = floats;
    }

    @Override
    public boolean hasError() {
        return requestError != null;
    }

    @Override
    public RequestError getRequestError() {
        return requestError;
    }

    @Override
    public void setRequestError(RequestError requestError) {
        this.requestError = requestError;
    }
}
