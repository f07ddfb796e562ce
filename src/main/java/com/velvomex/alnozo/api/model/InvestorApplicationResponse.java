package com.velvomex.alnozo.api.model;

import com.google.gson.annotations.SerializedName;
import com.velvomex.api.alnozo.model.RequestError;
import com.velvomex.alnozo.model.InvestorApplication;

/**
 * The user's investor application, as fetched or as stored after a patch.
 */
public class InvestorApplicationResponse implements ErrorResponse {

    @SerializedName("investor_application")
    InvestorApplication investorApplication;

    RequestError requestError;

    public InvestorApplication getInvestorApplication() {
        return investorApplication;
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
