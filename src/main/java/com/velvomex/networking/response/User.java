package com.velvomex.networking.response;

import com.google.gson.annotations.SerializedName;
import com.velvomex.util.FriendMedium;

/**
 * A person in the friends lists: who they are as the server sends them, plus whether the current
 * user follows them and through which medium they were found.
 */
public class User {

    private String id;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    private String avatar;

    private boolean following;

    private FriendMedium friendMedium;

    public String getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getAvatar() {
        return avatar;
    }

    public boolean isFollowing() {
        return following;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }

    public FriendMedium getFriendMedium() {
        return friendMedium;
    }

    public void setFriendMedium(FriendMedium friendMedium) {
        this.friendMedium = friendMedium;
    }
}
