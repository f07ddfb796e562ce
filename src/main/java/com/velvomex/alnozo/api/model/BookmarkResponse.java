package com.velvomex.alnozo.api.model;

import com.google.gson.annotations.SerializedName;
import com.velvomex.api.alnozo.model.Card;
import com.velvomex.api.alnozo.model.RequestError;
import java.util.List;

/**
 * The answer to reading or toggling bookmarks: the bookmarked cards, and for a toggle whether it is now on.
 */
public class BookmarkResponse implements ErrorResponse {

    @SerializedName("cards")
    List<Card> cards;

    @SerializedName("toggle")
    String toggle;

    RequestError requestError;

    public List<Card> getCards() {
        return cards;
    }

    public String getToggle() {
        return toggle;
    }

    /** Whether a toggled bookmark is now on. */
    public boolean isBookmarked() {
        return "on".equalsIgnoreCase(toggle);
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
