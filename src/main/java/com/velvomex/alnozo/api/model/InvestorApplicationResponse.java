package com.velvomex.alnozo.api.model;

import com.google.gson.annotations.SerializedName;
import com.velvomex.alnozo.model.InvestorApplication;

/**
 * The user's investor application, as fetched or as stored after a patch; hasError looks only at
 * the request error.
 */
public class InvestorApplicationResponse extends SimpleResponse {

    @SerializedName("investor_application")
    private InvestorApplication investorApplication;

    public InvestorApplication getInvestorApplication() {
        return investorApplication;
    }
}
