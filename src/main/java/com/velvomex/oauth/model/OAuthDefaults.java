/*
 * Holds one shared INSTANCE, and the private constructor stops any other instance from being
 * created.
 */
package com.velvomex.oauth.model;

public final class OAuthDefaults {
    public static final OAuthDefaults INSTANCE = new OAuthDefaults();

    private OAuthDefaults() {
    }

}
