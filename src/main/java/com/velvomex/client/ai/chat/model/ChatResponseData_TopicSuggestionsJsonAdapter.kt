/*
 * Reads and writes ChatResponseData.TopicSuggestions as a JSON object whose single required key
 * "topics" holds an array of strings. Other keys are skipped on reading, and the output always
 * contains that key alone.
 */
package com.velvomex.client.ai.chat.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChatResponseData_TopicSuggestionsJsonAdapter(moshi: Moshi) :
        JsonAdapter<ChatResponseData.TopicSuggestions>() {
    private val options: JsonReader.Options = JsonReader.Options.of("topics")
    /**
     * The parameterized type List<String> makes Moshi supply a list adapter whose elements are
     * read and written as strings.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "topics")

    override fun fromJson(reader: JsonReader): ChatResponseData.TopicSuggestions {
        var topics: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for topics throws despite the adapter's name, while an empty
                    // array [] is accepted and gives an empty list.
                    topics = nullableListOfStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("topics", "topics", reader)
                }
            }
        }
        reader.endObject()
        // An object without "topics", such as {}, throws here.
        return ChatResponseData.TopicSuggestions(
                topics = topics ?: throw Util.missingProperty("topics", "topics", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChatResponseData.TopicSuggestions?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("topics")
        nullableListOfStringAdapter.toJson(writer, value_.topics)
        writer.endObject()
    }

    /**
     * 55 = 21 for "GeneratedJsonAdapter(" + 33 for "ChatResponseData.TopicSuggestions" + 1 for
     * ")".
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("ChatResponseData.TopicSuggestions").append(')')
        }
}
