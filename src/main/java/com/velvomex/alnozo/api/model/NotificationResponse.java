package com.velvomex.alnozo.api.model;

import com.google.gson.annotations.SerializedName;
import com.velvomex.alnozo.model.Notification;

import java.util.List;

/**
 * The user's notifications request's answer, as StashApi names it; hasError looks only at the
 * request error.
 */
public class NotificationResponse extends SimpleResponse {

    @SerializedName("notifications")
    private List<Notification> notifications;

    public List<Notification> getNotifications() {
        return notifications;
    }
}
