/*
 * Derives the OauthConfig from the AppConfig through OauthModule.provideOAuthConfig, and throws a
 * NullPointerException if the result is null.
 */
package com.velvomex.base.injection.module;

import com.velvomex.configuration.AppConfig;
import com.velvomex.oauth.model.OauthConfig;

public abstract class OAuthModelProvider implements dagger.internal.Factory {

    public static OauthConfig provideOAuthModel(OauthModule oauthModule, AppConfig appConfig) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(oauthModule.provideOAuthConfig(appConfig));
    }
}
