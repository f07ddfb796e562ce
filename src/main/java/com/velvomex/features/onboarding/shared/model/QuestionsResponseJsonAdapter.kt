/*
 * Reads and writes QuestionsResponse as a JSON object whose only recognised field, response, is
 * passed to Moshi's adapter for QuestionsWithFollowups. Other fields are skipped. The response
 * field must be present and non-null.
 */
package com.velvomex.features.onboarding.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QuestionsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuestionsResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("response")

    private val questionsWithFollowupsAdapter: JsonAdapter<QuestionsWithFollowups> =
        moshi.adapter(QuestionsWithFollowups::class.java, emptySet(), "response")

    /**
     * A capacity of 39 is the exact length of the text: 21 + 17 + 1 characters.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("QuestionsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): QuestionsResponse {
        reader.beginObject()
        var response: QuestionsWithFollowups? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null throws at once; a missing field falls through to
                // missingProperty after endObject.
                0 ->
                    response = questionsWithFollowupsAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("response", "response", reader)
            }
        }
        reader.endObject()
        return QuestionsResponse(
            response = response ?: throw Util.missingProperty("response", "response", reader)
        )
    }

    /**
     * A null value throws here instead of writing JSON null; callers who need null output wrap the
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: QuestionsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("response")
        questionsWithFollowupsAdapter.toJson(writer, value_.response)
        writer.endObject()
    }
}
