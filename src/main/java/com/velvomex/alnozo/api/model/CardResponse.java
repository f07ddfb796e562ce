/*
 * Response model for a single-card request, returning the card and, under user_investment, the
 * user's investment along with it. Error state depends only on whether requestError is non-null.
 */
package com.velvomex.alnozo.api.model;

import com.velvomex.api.alnozo.model.RequestError;

import com.google.gson.annotations.SerializedName;
import com.velvomex.api.alnozo.model.Card;
import com.velvomex.api.alnozo.model.UserInvestment;

public class CardResponse implements ErrorResponse {

    @SerializedName("success")
    boolean success;

    @SerializedName("status")
    int status;

    RequestError requestError;

    /**
     * This Card is the type from the api.alnozo.model package, not the Card type that
     * CardsResponse lists.
     */
    Card card;

    @SerializedName("user_investment")
    UserInvestment userInvestment;

    public boolean isSuccess() {
        return success;
    }

    public int getStatus() {
        return status;
    }

    public Card getCard() {
        return card;
    }

    public UserInvestment getUserInvestment() {
        return userInvestment;
    }

    /**
     * A response with success false but no requestError reports no error here.
     */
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
