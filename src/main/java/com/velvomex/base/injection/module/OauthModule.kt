/*
 * Binds the OAuth implementation classes to the interfaces callers inject, and turns AppConfig
 * strings into an OauthConfig of parsed Uris and a URL. The binding providers are unscoped, so
 * whether those implementations are shared depends on their own scope annotations.
 */
package com.velvomex.base.injection.module

import android.net.Uri
import com.velvomex.base.manager.TokenManager
import com.velvomex.configuration.AppConfig
import com.velvomex.oauth.OAuthApi
import com.velvomex.oauth.OAuthPresenter
import com.velvomex.oauth.OauthAuthenticator
import com.velvomex.oauth.OauthManagerImpl
import com.velvomex.oauth.analytics.OAuthEventFactory
import com.velvomex.oauth.model.OauthConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.Authenticator
import java.net.URL

@InstallIn(SingletonComponent::class)
@Module
class OauthModule {
    /**
     * OkHttp consults an Authenticator when a response is an authentication challenge, so this
     * routes those challenges to OauthAuthenticator.
     */
    @Provides
    fun provideAuthenticator(impl: OauthAuthenticator): Authenticator = impl

    @Provides
    fun provideOAuthEventFactory(): OAuthEventFactory = OAuthEventFactory()

    @Provides
    fun provideOAuthConfig(environmentConfiguration: AppConfig): OauthConfig {
        // Uri.parse does not validate its input, while URL throws MalformedURLException on a bad
        // oauthRefreshBaseUrl.
        return OauthConfig(
            environmentConfiguration.oauthClientId,
            Uri.parse(environmentConfiguration.oauthRedirectUri),
            Uri.parse(environmentConfiguration.oauthLoginUri),
            Uri.parse(environmentConfiguration.oauthSignupUri),
            Uri.parse(environmentConfiguration.oauthTokenUri),
            URL(environmentConfiguration.oauthRefreshBaseUrl),
        )
    }

    @Provides
    fun provideOauthManager(impl: OauthManagerImpl): OAuthPresenter = impl

    @Provides
    fun provideTokenManager(impl: TokenManager): OAuthApi = impl
}
