/*
 * Collects the results of several investment deletions into one response. addResponseAndCheckError
 * appends each result and copies its error, if it has one, into this object's own error field.
 * hasError and getRequestError then report on that copied error, while getSuccessfullResponses
 * filters the list down to the results that carry no error.
 */
package com.velvomex.alnozo.api.model;

import com.velvomex.api.alnozo.model.RequestError;

import java.util.ArrayList;
import java.util.List;

public class DeleteInvestmentsResponse implements ErrorResponse {
    private RequestError requestError;
    private final List<DeleteInvestmentResponse> responses = new ArrayList<>();

    public List<DeleteInvestmentResponse> getResponses() {
        return responses;
    }

    public List<DeleteInvestmentResponse> getSuccessfullResponses() {
        List<DeleteInvestmentResponse> successfullResponses = new ArrayList<>();
        for (DeleteInvestmentResponse deleteInvestmentResponse:responses) {
            if (!deleteInvestmentResponse.hasError()) {
                successfullResponses.add(deleteInvestmentResponse);
            }
        }
        return successfullResponses;
    }

    /**
     * When several added results fail, the error kept is the last failing one's, and a later
     * successful result does not clear it. Results appended through the list from getResponses
     * skip this error copy.
     */
    public void addResponseAndCheckError(DeleteInvestmentResponse deleteInvestmentResponse) {
        responses.add(deleteInvestmentResponse);
        if (deleteInvestmentResponse.hasError()) {
            requestError = deleteInvestmentResponse.getRequestError();
        }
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
