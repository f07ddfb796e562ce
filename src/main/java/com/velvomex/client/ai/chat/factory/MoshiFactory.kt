/*
 * Builds the Moshi instance that encodes and decodes the chat request, response and response-data
 * hierarchies, plus UUID values.
 */
package com.velvomex.client.ai.chat.factory

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.moshi.adapter.common.UuidAdapter

object MoshiFactory {

    /**
     * Creates a Moshi instance with custom type adapters
     */
    fun createMoshi(): Moshi {
        // Moshi consults factories in the order they are added, so the polymorphic factories claim
        // the sealed base types before KotlinJsonAdapterFactory, which stays last.
        return Moshi.Builder()
            .add(ChatRequestAdapterFactory.createChatRequestAdapterFactory())
            .add(ChatResponseAdapterFactory.createChatResponseAdapterFactory())
            .add(ChatResponseDataAdapterFactory.createChatResponseDataAdapterFactory())
            .add(UuidAdapter())
            .add(KotlinJsonAdapterFactory())
            .build()
    }
}
