/*
 * Reads any JSON object into a ChatResponseData.Unknown and discards its content; every Unknown is
 * written as the empty object {}.
 */
package com.velvomex.client.ai.chat.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChatResponseData_UnknownJsonAdapter(moshi: Moshi) : JsonAdapter<ChatResponseData.Unknown>() {
    /**
     * With no names listed, selectName returns -1 for every key, so each key and its value is
     * skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): ChatResponseData.Unknown {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A new instance is returned on each call, and nothing in the input affects it.
        return ChatResponseData.Unknown()
    }

    override fun toJson(writer: JsonWriter, value_: ChatResponseData.Unknown?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    /**
     * 46 = 21 for "GeneratedJsonAdapter(" + 24 for "ChatResponseData.Unknown" + 1 for ")".
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ChatResponseData.Unknown").append(')')
        }
}
