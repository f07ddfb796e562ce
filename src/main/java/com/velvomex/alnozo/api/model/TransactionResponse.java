package com.velvomex.alnozo.api.model;

/**
 * The answer to a buy, sell or deposit: its message (shown as a status message) and the
 * follow-up screen to show; hasError looks only at the request error.
 */
public class TransactionResponse extends SimpleResponse {

    private String message;
    private FollowUp followUp;

    public String getMessage() {
        return message;
    }

    public FollowUp getFollowUp() {
        return followUp;
    }
}
