/*
 * Extends UserResponse with the two extra objects returned when a user is created: an API key
 * model from api_key and an investor application from investor_application. Either one is null
 * when the JSON omits it.
 */
package com.velvomex.alnozo.api.model;

import com.google.gson.annotations.SerializedName;
import com.velvomex.alnozo.model.InvestorApplication;

public class CreateUserResponse extends UserResponse {

    @SerializedName("api_key")
    private ApiKeyModel apiKeyModel;

    @SerializedName("investor_application")
    private InvestorApplication investorApplication;


    public InvestorApplication getInvestorApplication() {
        return investorApplication;
    }

    public void setInvestorApplication(InvestorApplication investorApplication) {
        this.investorApplication = investorApplication;
    }

    public ApiKeyModel getApiKeyModel() {
        return apiKeyModel;
    }

    public void setApiKeyModel(ApiKeyModel apiKeyModel) {
        this.apiKeyModel = apiKeyModel;
    }
}
