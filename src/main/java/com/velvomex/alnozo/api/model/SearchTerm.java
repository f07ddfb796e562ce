/*
 * A search term record filled by Gson. Its id and timestamps are kept as raw strings that are not
 * parsed here, and the class has no setters.
 */
package com.velvomex.alnozo.api.model;

import com.google.gson.annotations.SerializedName;

public class SearchTerm {
    @SerializedName("id")
    String id;
    @SerializedName("term")
    String term;
    @SerializedName("created_at")
    String createdAt;
    @SerializedName("updated_at")
    String updatedAt;

    public String getId() {
        return id;
    }

    public String getTerm() {
        return term;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
