/*
 * Holds the friend activities read from "friend_activities" plus an error slot; hasError is true
 * only once a non-null RequestError has been set.
 */
package com.velvomex.alnozo.api.model;

import com.google.gson.annotations.SerializedName;
import com.velvomex.api.alnozo.model.RequestError;
import com.velvomex.widgets.friendsactivity.model.FriendActivityModel;
import java.util.List;

/**
 * The answer to a user's friends' activity.
 */
public class FriendActivityResponse implements ErrorResponse {

    @SerializedName("friend_activities")
    List<FriendActivityModel> friendActivities;

    RequestError requestError;

    /**
     * Returns the parsed list as is, which is null when the key was absent and nothing else set
     * it.
     */
    public List<FriendActivityModel> getFriendActivities() {
        return friendActivities;
    }

    @Override
    public boolean hasError() {
        return requestError != null;
    }

    @Override
    public RequestError getRequestError() {
        return requestError;
    }

    @Override
    public void setRequestError(RequestError requestError) {
        this.requestError = requestError;
    }
}
