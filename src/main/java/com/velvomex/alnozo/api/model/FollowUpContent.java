package com.velvomex.alnozo.api.model;

/**
 * A title and its text, as the header or body of a FollowUp.
 */
public class FollowUpContent {

    private String title;
    private String text;

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }
}
