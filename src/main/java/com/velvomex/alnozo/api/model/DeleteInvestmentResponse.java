/*
 * Carries the deleted card's id from "card_id" and an error slot; hasError is true exactly when
 * setRequestError has stored a non-null RequestError.
 */
package com.velvomex.alnozo.api.model;

import com.google.gson.annotations.SerializedName;
import com.velvomex.api.alnozo.model.RequestError;

/**
 * The answer to deleting an investment from the AutoStash: the card it was.
 */
public class DeleteInvestmentResponse implements ErrorResponse {

    @SerializedName("card_id")
    String cardId;

    RequestError requestError;

    /**
     * Builds a response for a known card without parsing; its error stays null, so hasError is
     * false.
     */
    public DeleteInvestmentResponse(String cardId) {
        this.cardId = cardId;
    }

    public String getCardId() {
        return cardId;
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
