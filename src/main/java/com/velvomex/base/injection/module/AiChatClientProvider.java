/*
 * Builds the AiChatClient by handing the app config, client engine, ChatResponseProvider and error
 * logger to AiChatClientModule.createAiChatClient in that order.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.ai.chat.AiChatClient;
import com.velvomex.client.ai.chat.provider.ChatResponseProvider;
import com.velvomex.client.retrofit.models.engine.ClientEngine;
import com.velvomex.client.shared.logging.ErrorLogger;
import com.velvomex.configuration.AppConfig;

public abstract class AiChatClientProvider implements dagger.internal.Factory {

    public static AiChatClient provideAiChatClient(AiChatClientModule aiChatClientModule,
                                                   AppConfig appConfig,
                                                   ClientEngine clientEngine,
                                                   ChatResponseProvider oAuthTokenProvider,
                                                   ErrorLogger errorLogger) {
        // checkNotNullFromProvides returns the module's client unchanged. If the module returns
        // null, it throws a NullPointerException, so a missing client fails at injection time
        // rather than at first use.
        return dagger.internal.Preconditions.checkNotNullFromProvides(aiChatClientModule.createAiChatClient(appConfig, clientEngine,
                oAuthTokenProvider, errorLogger));
    }
}
