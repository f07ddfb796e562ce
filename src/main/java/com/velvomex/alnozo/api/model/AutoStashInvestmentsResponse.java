/*
 * Collects the results of several auto-stash investment calls in the order they are added and
 * keeps a single error for the whole batch.
 */
package com.velvomex.alnozo.api.model;

import com.velvomex.api.alnozo.model.RequestError;

import java.util.ArrayList;
import java.util.List;

public class AutoStashInvestmentsResponse implements ErrorResponse {

    private final List<AutoStashInvestmentResponse> responses;
    private RequestError requestError;

    public AutoStashInvestmentsResponse() {
        responses = new ArrayList<>();
    }

    /**
     * Appends r and, if r failed, overwrites the stored error. With two failures the later one
     * wins, and a later successful response does not clear an earlier error. r must not be null,
     * because hasError is called on it.
     */
    public void addResponseAndCheckError(AutoStashInvestmentResponse r) {
        responses.add(r);
        if(r.hasError()) {
            requestError = r.getRequestError();
        }
    }

    /**
     * An index past the end returns null instead of throwing. For example, with 2 responses,
     * getResponse(2) returns null. A negative index still throws from List.get.
     */
    public AutoStashInvestmentResponse getResponse(int i) {
        AutoStashInvestmentResponse r = null;
        if(i < responses.size()) {
            r = responses.get(i);
        }
        return r;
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
