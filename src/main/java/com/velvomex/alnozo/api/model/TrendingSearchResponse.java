/*
 * Response model for trending searches: Gson fills the success flag, the status code and the
 * trending_searches list. A RequestError attached through setRequestError marks the response as
 * failed.
 */
package com.velvomex.alnozo.api.model;

import com.velvomex.api.alnozo.model.RequestError;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrendingSearchResponse implements ErrorResponse{

    @SerializedName("success")
    boolean success;
    @SerializedName("status")
    int status;
    @SerializedName("trending_searches")
    List<SearchTerm> terms;

    public boolean isSuccess() {
        return success;
    }

    public int getStatus() {
        return status;
    }

    public List<SearchTerm> getTerms() { return terms; }

    RequestError requestError;

    @Override
    public boolean hasError() {
        // The error state depends only on requestError; success and status play no part in it.
        return (requestError != null);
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
