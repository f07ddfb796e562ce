package com.velvomex.client.ai.chat.factory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.velvomex.client.ai.chat.model.ChatResponseData

/**
 * Factory for creating Moshi adapter for ChatResponseData
 */
object ChatResponseDataAdapterFactory {
    /**
     * Creates a polymorphic JSON adapter factory for ChatResponseData
     */
    fun createChatResponseDataAdapterFactory(): JsonAdapter.Factory {
        // Any label other than TOPIC_SUGGESTIONS decodes to this Unknown instance instead of
        // failing, so new server data kinds are tolerated.
        return PolymorphicJsonAdapterFactory.of(ChatResponseData::class.java, "type")
            .withSubtype(ChatResponseData.TopicSuggestions::class.java, "TOPIC_SUGGESTIONS")
            .withDefaultValue(ChatResponseData.Unknown())
    }
}
