/*
 * Carries a follow-up footer's action object and its dismiss text. Both are plain mutable fields
 * that stay null until set.
 */
package com.velvomex.alnozo.api.model;

public class FollowUpFooter {

    private FollowUpAction action;
    private String dismiss;

    public FollowUpAction getAction() {
        return action;
    }

    public void setAction(FollowUpAction action) {
        this.action = action;
    }

    public String getDismiss() {
        return dismiss;
    }

    public void setDismiss(String dismiss) {
        this.dismiss = dismiss;
    }
}
