package com.velvomex.client.ai.chat.model

import java.util.UUID

/**
 * Parsed representation of an inbound chat socket event.
 */
sealed class ChatSocketEvent {
    /** Initial connected event carrying the chat token. */
    data class Connected(val chatToken: String) : ChatSocketEvent()

    /** Authentication error with message. */
    data class ErrorAuth(val message: String) : ChatSocketEvent()

    /** Other error with message. */
    data class Error(val message: String) : ChatSocketEvent()

    /** Server is ready to accept a chat payload. */
    data object Ready : ChatSocketEvent()

    /** Server started a response. */
    data class ResponseStarted(val id: UUID) : ChatSocketEvent()

    /** One streaming text fragment. */
    data class ResponseChunk(val id: UUID, val message: String) : ChatSocketEvent()

    /** Completed response. */
    data class ResponseEnd(
        val id: UUID,
        val interactionId: String,
        val data: ChatResponseData?,
    ) : ChatSocketEvent()

    /** WebSocket-level failure. */
    data class Failure(val throwable: Throwable) : ChatSocketEvent()

    /** WebSocket opened. */
    data object Opened : ChatSocketEvent()

    /** WebSocket closed. */
    data object Disconnected : ChatSocketEvent()

    /**
     * Carries no message, unlike ErrorAuth. ResponseEnd in this class holds an interactionId,
     * where ChatSocketState.ResponseEnd holds the message text.
     */
    data object Unauthorized : ChatSocketEvent()
}
