package com.velvomex.alnozo.api.model;

import com.velvomex.api.alnozo.model.RequestError;

/**
 * Provides support for retrieving errors returned from api requests
 */
public interface ErrorResponse extends com.velvomex.api.alnozo.model.ErrorResponse {
    /**
     * Implementations here report an error exactly when getRequestError is non-null.
     */
    boolean hasError();
    RequestError getRequestError();
    void setRequestError(RequestError requestError);
}
