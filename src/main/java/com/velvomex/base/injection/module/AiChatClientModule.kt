/*
 * Builds the AI chat client for Dagger, feeding it an OAuth-backed ChatResponseProvider that the
 * second method supplies from OAuthApi.
 */
package com.velvomex.base.injection.module

import com.velvomex.client.ai.chat.AiChatClient
import com.velvomex.client.ai.chat.auth.OAuthTokenProvider
import com.velvomex.client.ai.chat.provider.ChatResponseProvider
import com.velvomex.client.retrofit.models.ClientEngines.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import com.velvomex.configuration.AppConfig
import com.velvomex.oauth.OAuthApi
import dagger.Module
import dagger.Provides
import java.net.URI

@Module
class AiChatClientModule {

    /**
     * baseUrl is parsed as a URI, which throws on malformed input; engine is invoked and its
     * result passed, where other client modules pass the engine itself.
     */
    @Provides
    fun createAiChatClient(
        environmentConfiguration: AppConfig,
        engine: ClientEngine,
        tokenProvider: ChatResponseProvider,
        clientEventLogger: ErrorLogger,
    ): AiChatClient = AiChatClient(
        URI(environmentConfiguration.baseUrl),
        engine(),
        tokenProvider,
        clientEventLogger,
    )

    @Provides
    fun provideOAuthTokenProvider(
        tokenManager: OAuthApi,
    ): ChatResponseProvider {
        return OAuthTokenProvider(tokenManager)
    }
}
