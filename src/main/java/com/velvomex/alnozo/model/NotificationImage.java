/*
 * Holds one icon string, filled by Gson from the JSON key icon_1x, with a getter and setter.
 */
package com.velvomex.alnozo.model;

import com.google.gson.annotations.SerializedName;

public class NotificationImage {
    @SerializedName("icon_1x")
    private String mIcon1x;

    public String getIcon1x() {
        return mIcon1x;
    }

    public void setIcon1x(String icon1x) {
        mIcon1x = icon1x;
    }
}
