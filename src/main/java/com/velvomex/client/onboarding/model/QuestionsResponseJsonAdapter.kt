/*
 * Converts QuestionsResponse to and from a JSON object whose only required member, response, holds
 * a QuestionsWithFollowups parsed by the adapter Moshi supplies at construction. Other members are
 * skipped on read, and writing emits just that one member.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [QuestionsResponse].
 */
class QuestionsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<QuestionsResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("response")

    private val responseAdapter: JsonAdapter<QuestionsWithFollowups> =
        moshi.adapter(
            QuestionsWithFollowups::class.java,
            emptySet(),
            "response",
        )

    override fun fromJson(reader: JsonReader): QuestionsResponse {
        var response: QuestionsWithFollowups? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If response appears twice, the later value replaces the earlier one; a JSON null
                // throws at once.
                0 -> response = responseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("response", "response", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only after endObject, so an object without response throws
        // missingProperty here.
        return QuestionsResponse(
            response = response
                ?: throw Util.missingProperty("response", "response", reader),
        )
    }

    /**
     * A null value throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: QuestionsResponse?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("response")
        responseAdapter.toJson(writer, value.response)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(QuestionsResponse)"
}
