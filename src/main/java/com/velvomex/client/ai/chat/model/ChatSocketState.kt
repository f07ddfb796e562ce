package com.velvomex.client.ai.chat.model

import java.util.UUID

/**
 * Chat connection and response state.
 */
sealed class ChatSocketState {
    data object Disconnected : ChatSocketState()
    data object Opened : ChatSocketState()
    /**
     * Connected carries no chat token, unlike ChatSocketEvent.Connected.
     */
    data object Connected : ChatSocketState()

    /** Server is ready. */
    data object Ready : ChatSocketState()

    /** A response has started. */
    data class ResponseStarted(val id: UUID) : ChatSocketState()

    /** One streaming text chunk. */
    data class ResponseChunk(val id: UUID, val message: String) : ChatSocketState()

    /** Completed message. */
    data class ResponseEnd(
        val id: UUID,
        val message: String,
        val data: ChatResponseData?,
    ) : ChatSocketState()

    /**
     * A single error state holding only a message; no throwable is kept.
     */
    data class Error(val message: String) : ChatSocketState()
}
