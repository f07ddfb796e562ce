/*
 * Returns an OAuthApi made by OauthModule.provideTokenManager from the injected TokenManager, and
 * fails with a NullPointerException on null.
 */
package com.velvomex.base.injection.module;

import com.velvomex.base.manager.TokenManager;
import com.velvomex.oauth.OAuthApi;

public abstract class OAuthTokenProvider implements dagger.internal.Factory {

    public static OAuthApi provideOAuthTokenManager(OauthModule oauthModule,
        TokenManager tokenManager) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(oauthModule.provideTokenManager(tokenManager));
    }
}
