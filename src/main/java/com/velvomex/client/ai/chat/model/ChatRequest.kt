/*
 * Defines the three outgoing chat message shapes; ChatRequestAdapterFactory writes the "type"
 * label when encoding, so these classes hold only their payload fields.
 */
package com.velvomex.client.ai.chat.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

sealed class ChatRequest {
    @JsonClass(generateAdapter = true)
    data class AuthRefresh(
        val accessToken: String,
        val chatToken: String
    ) : ChatRequest()

    @JsonClass(generateAdapter = true)
    data class Ready(
        @Json(name = "initiateConversation") val initiateConversation: Boolean,
        @Json(name = "accessToken") val accessToken: String,
        @Json(name = "chatToken") val chatToken: String,
        @Json(name = "context") val context: RequestContext
    ) : ChatRequest()

    @JsonClass(generateAdapter = true)
    data class Utterance(
        val body: String,
        @Json(name = "accessToken") val accessToken: String,
        @Json(name = "chatToken") val chatToken: String,
        @Json(name = "context") val context: RequestContext
    ) : ChatRequest()
}
