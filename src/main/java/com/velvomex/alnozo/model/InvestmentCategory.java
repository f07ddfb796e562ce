package com.velvomex.alnozo.model;

import com.google.gson.annotations.SerializedName;

/**
 * One category of investments on the older discover screen: its key (which cards it lists), and
 * the title and description shown for it.
 */
public class InvestmentCategory {

    @SerializedName("key")
    String mKey;

    @SerializedName("title")
    String mTitle;

    @SerializedName("description")
    String mDescription;

    public String getKey() {
        return mKey;
    }

    public void setKey(final String key) {
        mKey = key;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(final String title) {
        mTitle = title;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(final String description) {
        mDescription = description;
    }
}
