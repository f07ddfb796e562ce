/*
 * Supplies the chat repository by passing the given client and response mapper into a new
 * AiChatRepositoryImpl, which callers receive typed only as the AiChatRepository interface.
 */
package com.velvomex.features.ai.chat.injection.module

import com.velvomex.client.ai.chat.AiChatClient
import com.velvomex.features.ai.chat.domain.repository.AiChatRepository
import com.velvomex.features.ai.chat.integration.AiChatRepositoryImpl
import com.velvomex.features.ai.chat.integration.mapper.AiChatResponseMapper

class AiChatModule {
    fun provideAiChatRepository(
        client: AiChatClient,
        chatResponseDataMapper: AiChatResponseMapper,
    ): AiChatRepository = AiChatRepositoryImpl(client, chatResponseDataMapper)
}
