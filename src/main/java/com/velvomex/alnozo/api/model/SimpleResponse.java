/*
 * An ErrorResponse with no payload. Its only state is the error slot, and hasError() is true
 * exactly when a RequestError has been set, as ResponseFactory does.
 */
package com.velvomex.alnozo.api.model;

import com.velvomex.api.alnozo.model.RequestError;

/**
 * Simple response for when we don't need anything
 */
public class SimpleResponse implements ErrorResponse {
    RequestError requestError;

    @Override
    public boolean hasError() {
        return requestError != null;
    }

    @Override
    public void setRequestError(RequestError requestError) {
        this.requestError = requestError;
    }

    @Override
    public RequestError getRequestError() {
        return requestError;
    }
}
