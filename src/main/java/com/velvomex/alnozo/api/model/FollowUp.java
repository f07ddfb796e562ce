/*
 * Splits the follow-up data into a header and a body, both of type FollowUpContent, and a
 * FollowUpFooter. Each part is a plain mutable field that stays null until its setter is called.
 */
package com.velvomex.alnozo.api.model;

/**
 * Model object for follow up flow data returned from server
 */

public class FollowUp {

    private FollowUpContent header;
    private FollowUpContent body;
    private FollowUpFooter footer;

    public FollowUpContent getHeader() {
        return header;
    }

    public void setHeader(FollowUpContent header) {
        this.header = header;
    }

    public FollowUpContent getBody() {
        return body;
    }

    public void setBody(FollowUpContent body) {
        this.body = body;
    }

    public FollowUpFooter getFooter() {
        return footer;
    }

    public void setFooter(FollowUpFooter footer) {
        this.footer = footer;
    }
}
