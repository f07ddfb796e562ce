package com.velvomex.features.ai.chat.domain.model

/**
 * The structured result an agent response ends with (AiChatResponseMapper maps the client's response data to it).
 */
sealed class ChatResult {
    data class TopicSuggestionsResult(val topics: List<String>) : ChatResult()

    data object UnknownResult : ChatResult()
}
