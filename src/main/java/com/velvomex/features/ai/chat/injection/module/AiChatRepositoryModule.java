/*
 * Static provider that asks the given AiChatModule to build the AiChatRepository from the client
 * and mapper. The result then goes through Dagger's null check, so a null repository fails here
 * rather than later.
 */
package com.velvomex.features.ai.chat.injection.module;

import com.velvomex.client.ai.chat.AiChatClient;
import com.velvomex.features.ai.chat.domain.repository.AiChatRepository;
import com.velvomex.features.ai.chat.integration.mapper.AiChatResponseMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AiChatRepositoryModule implements Factory {

  public static AiChatRepository provideAiChatRepository(
      AiChatModule implementation,
      AiChatClient client,
      AiChatResponseMapper mapper
  ) {
    return Preconditions.checkNotNullFromProvides(implementation.provideAiChatRepository(client, mapper));
  }
}
