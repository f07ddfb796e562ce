/*
 * Gets the ChatResponseProvider from AiChatClientModule.provideOAuthTokenProvider, passing it the
 * OAuthApi instance. AiChatClientProvider takes this provider as one of its inputs when it builds
 * the AiChatClient.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.ai.chat.provider.ChatResponseProvider;
import com.velvomex.oauth.OAuthApi;

public abstract class AiChatProviderFactory implements dagger.internal.Factory {

    public static ChatResponseProvider provideAiChatProvider(AiChatClientModule aiChatClientModule,
                                                 OAuthApi tokenManager){
        return dagger.internal.Preconditions.checkNotNullFromProvides(aiChatClientModule.provideOAuthTokenProvider(tokenManager));
    }

}
