package com.velvomex.util;

/**
 * Constants for the medium vehicle for inviting friends
 */

public enum FriendMedium {
    APP ("app"),
    EMAIL ("email"),
    FACEBOOK ("facebook");

    /**
     * Lowercase key, e.g. EMAIL gives "email", unlike name().
     */
    private String mKey;

    private FriendMedium(String key) {
        mKey = key;
    }

    public String getKey() {
        return mKey;
    }
}
