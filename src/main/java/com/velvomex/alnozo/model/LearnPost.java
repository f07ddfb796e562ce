package com.velvomex.alnozo.model;

import com.google.gson.annotations.SerializedName;

/**
 * One learn post as the older learn list shows it: its id, title, description, and the full and
 * thumbnail image urls.
 */
public class LearnPost {

    @SerializedName("id")
    int id;
    @SerializedName("title")
    String title;
    @SerializedName("description")
    String description;
    @SerializedName("image_full")
    String imageFull;
    @SerializedName("image_thumbnail")
    String imageThumb;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageFull() {
        return imageFull;
    }

    public String getImageThumb() {
        return imageThumb;
    }
}
