package com.velvomex.alnozo.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * A learn post's slug and its rendered HTML content.
 */
public class LearnContentResponse extends SimpleResponse {

    private String slug;

    @SerializedName("rendered_content")
    private String content;

    public String getSlug() {
        return slug;
    }

    public String getContent() {
        return content;
    }
}
