/*
 * Chat events stream from observeMessages as a Flow, while sendMessage suspends during sending,
 * with the same source screen and optional focus.
 */
package com.velvomex.features.ai.chat.domain.repository

import com.velvomex.features.ai.chat.domain.model.ChatEvent
import kotlinx.coroutines.flow.Flow

/**
 * Contract for interacting with the AI chat backend.
 * */
interface AiChatRepository {
    fun observeMessages(showIntroMessage: Boolean, sourceScreen: String, chatFocus: String?): Flow<ChatEvent>

    suspend fun sendMessage(utterance: String, sourceScreen: String, chatFocus: String?)
}
