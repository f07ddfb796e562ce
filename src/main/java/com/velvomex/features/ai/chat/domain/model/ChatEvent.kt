/*
 * Models the events of a chat connection: lifecycle objects without data, an error carrying text,
 * and response start, chunk and end events that each carry a UUID, with the end also holding an
 * optional ChatResult.
 */
package com.velvomex.features.ai.chat.domain.model

import java.util.UUID

sealed class ChatEvent {
    data class ResponseStarted(
        val id: UUID,
    ) : ChatEvent()

    data class ResponseChunk(
        val id: UUID,
        val message: String,
    ) : ChatEvent()

    data class ResponseEnd(
        val id: UUID,
        val message: String,
        val data: ChatResult?,
    ) : ChatEvent()

    data object Connected : ChatEvent()

    data object Disconnected : ChatEvent()

    data object Ready : ChatEvent()

    data object Opened : ChatEvent()

    data class Error(
        val message: String,
    ) : ChatEvent()
}
