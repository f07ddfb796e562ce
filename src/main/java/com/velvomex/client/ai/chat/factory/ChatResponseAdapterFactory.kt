/*
 * Maps the "type" field of incoming chat JSON onto ChatResponse subclasses, so a single Moshi
 * adapter can decode every listed server message kind.
 */
package com.velvomex.client.ai.chat.factory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.velvomex.client.ai.chat.model.ChatResponse

/**
 * Factory for creating Moshi adapter for ChatResponse
 */
object ChatResponseAdapterFactory {
    /**
     * Creates a polymorphic JSON adapter factory for ChatResponse
     */
    fun createChatResponseAdapterFactory(): JsonAdapter.Factory {
        // Labels must match exactly; a label not listed here, for example "TYPING", decodes to one
        // shared ChatResponse.Unknown instance instead of throwing, and the listener then drops
        // it.
        return PolymorphicJsonAdapterFactory.of(ChatResponse::class.java, "type")
            .withSubtype(ChatResponse.Error::class.java, "ERROR")
            .withSubtype(ChatResponse.ErrorAuth::class.java, "ERROR_AUTH")
            .withSubtype(ChatResponse.UnAuthorized::class.java, "UNAUTHORIZED")
            .withSubtype(ChatResponse.Connected::class.java, "CONNECTED")
            .withSubtype(ChatResponse.Ready::class.java, "READY")
            .withSubtype(ChatResponse.AgentResponseStart::class.java, "AGENT_RESPONSE_START")
            .withSubtype(ChatResponse.AgentResponseChunk::class.java, "AGENT_RESPONSE_CHUNK")
            .withSubtype(ChatResponse.AgentResponseEnd::class.java, "AGENT_RESPONSE_END")
            .withDefaultValue(ChatResponse.Unknown())
    }
}
