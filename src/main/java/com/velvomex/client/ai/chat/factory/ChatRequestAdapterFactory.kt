package com.velvomex.client.ai.chat.factory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.velvomex.client.ai.chat.model.ChatRequest

/**
 * Factory for creating Moshi adapter for ChatRequest
 */
object ChatRequestAdapterFactory {
    /**
     * Creates a polymorphic JSON adapter factory for ChatRequest
     */
    fun createChatRequestAdapterFactory(): JsonAdapter.Factory {
        // Each request is written with its type label. A subtype not listed here cannot be
        // serialized, and an unlisted label cannot be decoded.
        return PolymorphicJsonAdapterFactory.of(ChatRequest::class.java, "type")
            .withSubtype(ChatRequest.AuthRefresh::class.java, "AUTH_REFRESH")
            .withSubtype(ChatRequest.Ready::class.java, "READY")
            .withSubtype(ChatRequest.Utterance::class.java, "UTTERANCE")
    }
}
