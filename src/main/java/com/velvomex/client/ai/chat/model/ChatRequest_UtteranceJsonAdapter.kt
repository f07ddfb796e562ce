/*
 * Converts ChatRequest.Utterance, which carries a text body together with two tokens and a request
 * context, to and from a JSON object with four required keys. fromJson collects the values into
 * nullable locals while it skips unrecognised names, then builds the Utterance once the object is
 * closed. toJson writes body, accessToken, chatToken and context in that order.
 */
package com.velvomex.client.ai.chat.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChatRequest_UtteranceJsonAdapter(moshi: Moshi) : JsonAdapter<ChatRequest.Utterance>() {
    /**
     * The indexes 0 to 3 in the when below follow this order of names, so the two must change
     * together.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("body", "accessToken", "chatToken", "context")
    /**
     * One String adapter serves the three string properties body, accessToken and chatToken.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "body")
    private val requestContextAdapter: JsonAdapter<RequestContext> =
            moshi.adapter<RequestContext>(RequestContext::class.java, emptySet(), "context")

    override fun fromJson(reader: JsonReader): ChatRequest.Utterance {
        var body: String? = null
        var accessToken: String? = null
        var chatToken: String? = null
        var context: RequestContext? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a name occurs twice, the last value read wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for body throws here; an empty string is accepted.
                    body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body",
                            "body", reader)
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
        // A key absent from the object, for example context, throws missingProperty naming that
        // key.
        return ChatRequest.Utterance(
                body = body ?: throw Util.missingProperty("body", "body", reader),
                accessToken = accessToken ?: throw
                        Util.missingProperty("accessToken", "accessToken", reader),
                chatToken = chatToken ?: throw
                        Util.missingProperty("chatToken", "chatToken", reader),
                context = context ?: throw
                        Util.missingProperty("context", "context", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChatRequest.Utterance?) {
        // A null value is refused here; wrap the adapter with nullSafe() to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("accessToken")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.name("chatToken")
        stringAdapter.toJson(writer, value_.chatToken)
        writer.name("context")
        requestContextAdapter.toJson(writer, value_.context)
        writer.endObject()
    }

    /**
     * 43 = 21 for "GeneratedJsonAdapter(" + 21 for "ChatRequest.Utterance" + 1 for ")".
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ChatRequest.Utterance").append(')')
        }
}
