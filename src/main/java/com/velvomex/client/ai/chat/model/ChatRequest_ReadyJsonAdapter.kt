/*
 * Converts ChatRequest.Ready to and from a JSON object with the keys initiateConversation,
 * accessToken, chatToken and context. Reading walks the object key by key and keeps each
 * recognised value in a local nullable variable. The Ready is built only after endObject, so a key
 * that never appeared fails at that point. Writing emits the same four keys in a fixed order. The
 * delegate adapters are fetched from the Moshi instance once, when this adapter is constructed,
 * and are reused by every call.
 */
package com.velvomex.client.ai.chat.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChatRequest_ReadyJsonAdapter(moshi: Moshi) : JsonAdapter<ChatRequest.Ready>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches 0
     * to 3 below must keep this order.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of(
                    "initiateConversation", "accessToken", "chatToken", "context"
            )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "initiateConversation")
    /**
     * This one String adapter reads and writes both accessToken and chatToken.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "accessToken")
    private val requestContextAdapter: JsonAdapter<RequestContext> =
            moshi.adapter<RequestContext>(RequestContext::class.java, emptySet(), "context")

    override fun fromJson(reader: JsonReader): ChatRequest.Ready {
        var initiateConversation: Boolean? = null
        var accessToken: String? = null
        var chatToken: String? = null
        var context: RequestContext? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the input is read again and overwrites the earlier value; -1 means
            // the name matched none of the options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key that is present but holds JSON null throws here at once, instead of
                    // being treated as absent.
                    initiateConversation = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("initiateConversation", "initiateConversation",
                                    reader)
                }
                1 -> {
                    accessToken = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("accessToken", "accessToken", reader)
                }
                2 -> {
                    chatToken = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("chatToken", "chatToken", reader)
                }
                3 -> {
                    context = requestContextAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("context", "context", reader)
                }
            }
        }
        reader.endObject()
        // A key never seen leaves its local at null and the matching missingProperty throw reports
        // it; for example, input with all keys except initiateConversation fails on that name.
        return ChatRequest.Ready(
                initiateConversation = initiateConversation ?: throw
                        Util.missingProperty("initiateConversation", "initiateConversation", reader)
                ,
                accessToken = accessToken ?: throw
                        Util.missingProperty("accessToken", "accessToken", reader),
                chatToken = chatToken ?: throw
                        Util.missingProperty("chatToken", "chatToken", reader),
                context = context ?: throw
                        Util.missingProperty("context", "context", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChatRequest.Ready?) {
        // Only a non-null Ready can be written; callers that need null output must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("initiateConversation")
        booleanAdapter.toJson(writer, value_.initiateConversation)
        writer.name("accessToken")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.name("chatToken")
        stringAdapter.toJson(writer, value_.chatToken)
        writer.name("context")
        requestContextAdapter.toJson(writer, value_.context)
        writer.endObject()
    }

    /**
     * The capacity 39 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 17 for "ChatRequest.Ready" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ChatRequest.Ready").append(')')
        }
}
