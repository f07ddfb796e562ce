/*
 * Response model for a list of cards, using the Card type from com.velvomex.alnozo.model, plus
 * success and status. Error state depends only on requestError.
 */
package com.velvomex.alnozo.api.model;

import com.velvomex.api.alnozo.model.RequestError;

import com.google.gson.annotations.SerializedName;
import com.velvomex.alnozo.model.Card;

import java.util.List;

public class CardsResponse implements ErrorResponse {

    @SerializedName("success")
    boolean success;

    @SerializedName("status")
    int status;

    RequestError requestError;

    List<Card> cards;

    public CardsResponse() {
    }

    public boolean isSuccess() {
        return success;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Null when the JSON had no cards value; an empty list when the JSON held an empty array.
     */
    public List<Card> getCards() {
        return cards;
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
