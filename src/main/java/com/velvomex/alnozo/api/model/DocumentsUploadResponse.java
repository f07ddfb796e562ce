/*
 * Aggregates single document upload results and derives its error state from them rather than
 * storing its own. hasError is true when any added result has an error, and getRequestError
 * returns the error of the first failing result in insertion order. getFailedDocuments and
 * getSucceededDocuments split the documents by that same per-result check, so each added result
 * lands in exactly one of the two lists.
 */
package com.velvomex.alnozo.api.model;

import com.velvomex.api.alnozo.model.RequestError;

import com.velvomex.api.alnozo.model.documentverification.VerificationDocument;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents the response of multiple document uploads
 */
public class DocumentsUploadResponse implements ErrorResponse {
    private final List<DocumentUploadResponse> responses = new ArrayList<>();

    public List<DocumentUploadResponse> getResponses() {
        return responses;
    }

    public List<VerificationDocument> getFailedDocuments() {
        List<VerificationDocument> failedDocuments = new ArrayList<>();
        for (DocumentUploadResponse documentUploadResponse:responses) {
            if (documentUploadResponse.hasError()) {
                failedDocuments.add(documentUploadResponse.getVerificationDocument());
            }
        }
        return failedDocuments;
    }

    public List<VerificationDocument> getSucceededDocuments() {
        List<VerificationDocument> failedDocuments = new ArrayList<>();
        for (DocumentUploadResponse documentUploadResponse:responses) {
            if (!documentUploadResponse.hasError()) {
                failedDocuments.add(documentUploadResponse.getVerificationDocument());
            }
        }
        return failedDocuments;
    }

    public void addResponse(DocumentUploadResponse documentUploadResponse) {
        responses.add(documentUploadResponse);
    }

    @Override
    public boolean hasError() {
        for (ErrorResponse errorResponse:responses) {
            if (errorResponse.hasError()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public RequestError getRequestError() {
        // With no results, or with no failing result, this returns null, which agrees with
        // hasError being false.
        for (ErrorResponse errorResponse:responses) {
            if (errorResponse.hasError()) {
                return errorResponse.getRequestError();
            }
        }
        return null;
    }

    @Override
    public void setRequestError(RequestError requestError) {
        // The aggregate keeps no error field of its own, so this always throws a RuntimeException
        // instead of storing the value.
        throw new RuntimeException("Not implemented!");
    }
}
