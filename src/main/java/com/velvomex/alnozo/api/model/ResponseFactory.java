/*
 * Builds response objects that already carry an error. Both builders wrap the given text in a
 * SIMPLE_MESSAGE RequestError through RequestErrorFactory and attach it, so hasError() on the
 * returned response is true.
 */
package com.velvomex.alnozo.api.model;

import com.velvomex.api.alnozo.model.RequestError;

import com.velvomex.api.alnozo.model.documentverification.VerificationDocument;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Creates error responses
 */
@Singleton
public class ResponseFactory {
    @Inject
    RequestErrorFactory requestErrorFactory;

    @Inject
    public ResponseFactory() {
    }

    public SimpleResponse makeSimpleErrorResponse(String simpleErrorMessage) {
        SimpleResponse simpleResponse = new SimpleResponse();
        // A String argument selects the static overload, which works even if the factory's Context
        // has not been injected.
        RequestError requestError = requestErrorFactory.makeSimpleMessage(simpleErrorMessage);
        simpleResponse.setRequestError(requestError);
        return simpleResponse;
    }

    public DocumentUploadResponse makeDocumentUploadErrorResponse(VerificationDocument verificationDocument, String simpleErrorMessage) {
        DocumentUploadResponse docUploadResponse = new DocumentUploadResponse(verificationDocument);
        RequestError requestError = requestErrorFactory.makeSimpleMessage(simpleErrorMessage);
        docUploadResponse.setRequestError(requestError);
        return docUploadResponse;
    }

}
