/*
 * Holds the question set read from "investment_question_set" and an error slot; hasError is true
 * only when a non-null RequestError has been set.
 */
package com.velvomex.alnozo.api.model;

import com.google.gson.annotations.SerializedName;
import com.velvomex.api.alnozo.model.RequestError;
import com.velvomex.api.alnozo.model.investorapplication.InvestmentQuestionSet;

/**
 * The investor application's questions.
 */
public class InvestorQuestionsResponse implements ErrorResponse {

    @SerializedName("investment_question_set")
    InvestmentQuestionSet investmentQuestionSet;

    RequestError requestError;

    /**
     * Null when the answer had no question set, so callers check hasError or null before use.
     */
    public InvestmentQuestionSet getInvestmentQuestionSet() {
        return investmentQuestionSet;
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
