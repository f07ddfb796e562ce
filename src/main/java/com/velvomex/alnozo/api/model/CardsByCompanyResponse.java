/*
 * Response model listing companies, each with its cards, read from the companies key, plus success
 * and status. hasError reports only whether a requestError has been set.
 */
package com.velvomex.alnozo.api.model;

import com.velvomex.api.alnozo.model.RequestError;

import com.google.gson.annotations.SerializedName;
import com.velvomex.alnozo.model.CompanyWithCards;

import java.util.List;

public class CardsByCompanyResponse implements ErrorResponse {

    @SerializedName("success")
    boolean success;

    @SerializedName("status")
    int status;

    RequestError requestError;

    @SerializedName("companies")
    List<CompanyWithCards> companies;

    public CardsByCompanyResponse() {
    }

    public boolean isSuccess() {
        return success;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Returns the deserialized list itself, not a copy. It is null when the companies key was
     * absent.
     */
    public List<CompanyWithCards> getCompanies() {
        return companies;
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
