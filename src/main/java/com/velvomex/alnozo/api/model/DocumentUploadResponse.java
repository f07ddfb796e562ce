/*
 * Pairs one verification document, fixed at construction, with the error from uploading it, which
 * is set later. A null error means the upload succeeded.
 */
package com.velvomex.alnozo.api.model;

import com.velvomex.api.alnozo.model.RequestError;

import com.velvomex.api.alnozo.model.documentverification.VerificationDocument;

/**
 * Represents the result of a single document upload
 */
public class DocumentUploadResponse implements ErrorResponse {
    /**
     * Package-visible, so classes in this package can read or assign it without going through the
     * setter.
     */
    RequestError requestError;
    private final VerificationDocument verificationDocument;

    public DocumentUploadResponse(VerificationDocument verificationDocument) {
        this.verificationDocument = verificationDocument;
    }

    public VerificationDocument getVerificationDocument() {
        return verificationDocument;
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
