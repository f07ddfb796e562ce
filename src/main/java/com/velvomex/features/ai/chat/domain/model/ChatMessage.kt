/*
 * All chat messages share a UUID id held in the base class; DataMessage adds optional string data
 * alongside its text.
 */
package com.velvomex.features.ai.chat.domain.model

import java.util.UUID

sealed class ChatMessage(
    val id: UUID,
) {
    class TextMessage(
        id: UUID,
        val text: String,
    ) : ChatMessage(id)

    class DataMessage(
        id: UUID,
        val text: String,
        val data: String?,
    ) : ChatMessage(id)
}
