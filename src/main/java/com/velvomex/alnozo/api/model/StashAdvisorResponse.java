package com.velvomex.alnozo.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * The user's current advisor, if any. hasError looks only at the request error.
 */
public class StashAdvisorResponse extends SimpleResponse {

    @SerializedName("stash_advisor")
    StashAdvisor stashAdvisor;

    public StashAdvisor getStashAdvisor() {
        return stashAdvisor;
    }
}
