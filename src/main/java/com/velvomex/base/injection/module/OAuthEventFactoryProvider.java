/*
 * Supplies the OAuthEventFactory from OauthModule.provideOAuthEventFactory, and throws a
 * NullPointerException if it returns null.
 */
package com.velvomex.base.injection.module;

import com.velvomex.oauth.analytics.OAuthEventFactory;

public abstract class OAuthEventFactoryProvider implements dagger.internal.Factory {

    public static OAuthEventFactory provideOAuthEventFactory(OauthModule oauthModule) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(oauthModule.provideOAuthEventFactory());
    }
}
