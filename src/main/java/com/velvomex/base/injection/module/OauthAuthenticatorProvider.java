/*
 * Exposes the OauthAuthenticator as an okhttp3.Authenticator through
 * OauthModule.provideAuthenticator, and throws a NullPointerException if that returns null.
 */
package com.velvomex.base.injection.module;

import com.velvomex.oauth.OauthAuthenticator;

public abstract class OauthAuthenticatorProvider implements dagger.internal.Factory {

    public static okhttp3.Authenticator provideOauthAuthenticator(OauthModule oauthModule,
        OauthAuthenticator oauthAuthenticator) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(oauthModule.provideAuthenticator(oauthAuthenticator));
    }
}
