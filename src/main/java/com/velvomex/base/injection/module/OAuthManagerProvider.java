/*
 * Returns an OAuthPresenter made by OauthModule.provideOauthManager from the injected
 * OauthManagerImpl, and rejects a null result with a NullPointerException.
 */
package com.velvomex.base.injection.module;

import com.velvomex.oauth.OAuthPresenter;
import com.velvomex.oauth.OauthManagerImpl;

public abstract class OAuthManagerProvider implements dagger.internal.Factory {

    public static OAuthPresenter provideOAuthManager(OauthModule oauthModule,
        OauthManagerImpl oauthManager) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(oauthModule.provideOauthManager(oauthManager));
    }
}
