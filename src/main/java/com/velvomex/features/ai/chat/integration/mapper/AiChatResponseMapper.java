/*
 * Converts one client chat response into a domain ChatResult by testing its runtime subtype, one
 * branch per known subtype.
 */
package com.velvomex.features.ai.chat.integration.mapper;

import com.velvomex.client.ai.chat.model.ChatResponseData;
import com.velvomex.features.ai.chat.domain.model.ChatResult;

import kotlin.NoWhenBranchMatchedException;

/**
 * Maps SDK response types to domain models for ai-chat.
 */
public final class AiChatResponseMapper {

        public ChatResult mapResponse(ChatResponseData chatResponseData) {
                // A null response maps to a null result rather than throwing, so callers must
                // handle null.
                if (chatResponseData == null) {
                        return null;
                } else if (chatResponseData instanceof ChatResponseData.TopicSuggestions) {
                        return new ChatResult.TopicSuggestionsResult(((ChatResponseData.TopicSuggestions) chatResponseData).getTopics());
                } else if (chatResponseData instanceof ChatResponseData.Unknown) {
                        // Unknown responses all share the one UnknownResult instance instead of
                        // allocating a new object.
                        return ChatResult.UnknownResult.INSTANCE;
                } else {
                        // Any other subtype lands here and throws, so a new response subtype needs
                        // its own branch above.
                        throw new NoWhenBranchMatchedException();
                }
        }
}
