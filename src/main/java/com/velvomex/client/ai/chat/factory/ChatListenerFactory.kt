/*
 * Builds a new ChatWebSocketListener on each call, so callers only supply the Moshi instance and
 * the event callback.
 */
package com.velvomex.client.ai.chat.factory

import com.squareup.moshi.Moshi
import com.velvomex.client.ai.chat.listener.ChatWebSocketListener
import com.velvomex.client.ai.chat.model.ChatSocketEvent

class ChatListenerFactory {
    /**
     * Creates a ChatWebSocketListener
     */
    fun createListener(
        moshi: Moshi,
        callback: (ChatSocketEvent) -> Unit
    ): ChatWebSocketListener {
        return ChatWebSocketListener(moshi, callback)
    }
}
