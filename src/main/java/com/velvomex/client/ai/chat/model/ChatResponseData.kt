/*
 * Extra data on a response: either an unrecognised kind or a list of suggested topics.
 */
package com.velvomex.client.ai.chat.model

import com.squareup.moshi.JsonClass

sealed class ChatResponseData {
    @JsonClass(generateAdapter = true)
    class Unknown : ChatResponseData()

    @JsonClass(generateAdapter = true)
    data class TopicSuggestions(
            val topics: List<String>
    ) : ChatResponseData()
}
