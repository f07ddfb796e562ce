/*
 * Wraps several ErrorResponse results in one object and adds an auto-stash and its card list,
 * which callers fill through the setters after construction. Error reporting comes from
 * CombinedResponse, so hasError is true when any wrapped response failed.
 */
package com.velvomex.alnozo.api.model;

import com.velvomex.alnozo.model.AutoStash;
import com.velvomex.alnozo.model.AutoStashCard;

import java.util.List;

public class AutoStashAllocationResponse extends CombinedResponse {

    private AutoStash autoStash;

    private List<AutoStashCard> autoStashCards;


    /**
     * The wrapped responses only drive the error state; autoStash and autoStashCards start out
     * null.
     */
    public AutoStashAllocationResponse(ErrorResponse... responses) {
        super(responses);
    }


    public AutoStash getAutoStash() {
        return autoStash;
    }

    public void setAutoStash(AutoStash autoStash) {
        this.autoStash = autoStash;
    }

    public List<AutoStashCard> getAutoStashCards() {
        return autoStashCards;
    }

    public void setAutoStashCards(List<AutoStashCard> autoStashCards) {
        this.autoStashCards = autoStashCards;
    }
}
