package com.velvomex.alnozo.model;

import com.google.gson.annotations.SerializedName;

/**
 * One of the user's notifications as the notifications request returns it: its id (sent back when
 * it is marked as seen), text, date text, deep link and icon.
 */
public class Notification {
    @SerializedName("id")
    private String mId;

    @SerializedName("message")
    private String mMessage;

    @SerializedName("date_string")
    private String mDateString;

    @SerializedName("deep_link")
    private String mDeepLink;

    @SerializedName("notification_image")
    private NotificationImage mNotificationImage;

    public String getId() {
        return mId;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getDateString() {
        return mDateString;
    }

    public String getDeepLink() {
        return mDeepLink;
    }

    public NotificationImage getNotificationImage() {
        return mNotificationImage;
    }
}
