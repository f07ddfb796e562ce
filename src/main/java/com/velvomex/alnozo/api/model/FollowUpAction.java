package com.velvomex.alnozo.api.model;

/**
 * The action of a FollowUpFooter: its text and the link it opens; the url may be null.
 */
public class FollowUpAction {

    private String text;
    private String url;

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }
}
