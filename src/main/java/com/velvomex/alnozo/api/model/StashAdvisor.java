package com.velvomex.alnozo.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * One advisor message for the user: its title, message and button text (cta), the link the button
 * opens, its severity ("urgent", "referral" or other), and whether the user has seen it.
 */
public class StashAdvisor {

    @SerializedName("id")
    String idString;
    @SerializedName("title")
    String title;
    @SerializedName("message")
    String message;
    @SerializedName("cta")
    String cta;
    @SerializedName("url")
    String url;
    @SerializedName("severity")
    String severity;
    @SerializedName("seen")
    boolean seen;

    public String getIdString() {
        return idString;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getCta() {
        return cta;
    }

    public String getUrl() {
        return url;
    }

    public String getSeverity() {
        return severity;
    }

    public boolean isSeen() {
        return seen;
    }
}
