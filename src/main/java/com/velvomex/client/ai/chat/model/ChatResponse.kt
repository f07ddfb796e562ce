/*
 * Defines the kinds of chat response as subclasses of one sealed class, each marked for a
 * generated Moshi adapter. Kinds without properties carry meaning only through their type, while
 * the others hold ids, text and tokens read from JSON.
 */
package com.velvomex.client.ai.chat.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

sealed class ChatResponse {
    /**
     * Not a data class, so two instances are equal only when they are the same object.
     */
    @JsonClass(generateAdapter = true)
    class Unknown : ChatResponse()

    @JsonClass(generateAdapter = true)
    data class AgentResponseStart(
            val id: UUID
    ) : ChatResponse()

    @JsonClass(generateAdapter = true)
    data class AgentResponseChunk(
            val id: UUID,
            val body: String
    ) : ChatResponse()

    /**
     * data is nullable, so a response end may arrive without extra data.
     */
    @JsonClass(generateAdapter = true)
    data class AgentResponseEnd(
            val id: UUID,
            val interactionId: String,
            val data: ChatResponseData?
    ) : ChatResponse()

    @JsonClass(generateAdapter = true)
    class Ready : ChatResponse()

    /**
     * The JSON key "token" is mapped onto the chatToken property.
     */
    @JsonClass(generateAdapter = true)
    data class Connected(
            @Json(name = "token")
            val chatToken: String
    ) : ChatResponse()

    @JsonClass(generateAdapter = true)
    class UnAuthorized : ChatResponse()

    /**
     * The message text arrives under the JSON key "body".
     */
    @JsonClass(generateAdapter = true)
    data class Error(
            @Json(name = "body")
            val message: String
    ) : ChatResponse()

    @JsonClass(generateAdapter = true)
    data class ErrorAuth(
            @Json(name = "body")
            val message: String
    ) : ChatResponse()
}
