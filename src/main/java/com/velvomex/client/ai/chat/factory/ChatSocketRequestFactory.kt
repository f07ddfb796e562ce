package com.velvomex.client.ai.chat.factory

import okhttp3.Request
import java.net.URI

/**
 * Factory class for creating chat socket requests
 */
object ChatSocketRequestFactory {
    /**
     * Creates a WebSocket request for chat
     */
    fun createSocketRequest(baseUrl: URI, token: String): Request {
        // Only the authority of baseUrl is kept. The scheme and path are always replaced.
        return Request.Builder()
            .url("wss://${baseUrl.authority}/ai/api/v1/chat")
            .header("Authorization", "Bearer $token")
            .build()
    }
}
