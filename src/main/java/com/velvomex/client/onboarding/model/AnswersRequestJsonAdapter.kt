/*
 * Maps AnswersRequest to and from a JSON object whose "data" key holds an array of
 * QuestionWithAnswers. Each element is handled by the adapter Moshi resolves for that class.
 * fromJson accepts keys in any order, lets a repeated "data" overwrite the earlier one, and throws
 * if "data" is null or never appears. toJson refuses a null AnswersRequest and writes the list
 * under "data".
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AnswersRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AnswersRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * The parameterized type keeps QuestionWithAnswers as the element type, so each array element
     * is read as that class.
     */
    private val dataAdapter: JsonAdapter<List<QuestionWithAnswers>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, QuestionWithAnswers::class.java),
            emptySet(),
            "data",
        )

    override fun fromJson(reader: JsonReader): AnswersRequest {
        var data: List<QuestionWithAnswers>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    data =
                        dataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("data_", "data", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AnswersRequest(
            data = data ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: AnswersRequest?,
    ) {
        // A null request throws instead of writing JSON null; callers that need null output must
        // wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AnswersRequest)"
}
