/*
 * Converts between JSON objects with a single "questions" key and AnswerResponse values. The
 * nested value goes to whatever adapter Moshi supplies for AllQuestions. Reading walks the
 * object's keys once and keeps the last "questions" seen. It rejects both an explicit null and an
 * absent key, and writing always emits exactly that one key.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AnswerResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AnswerResponse>() {
    /**
     * selectName returns index 0 for "questions"; any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("questions")

    private val questionsAdapter: JsonAdapter<AllQuestions> =
        moshi.adapter(
            AllQuestions::class.java,
            emptySet(),
            "questions",
        )

    override fun fromJson(reader: JsonReader): AnswerResponse {
        var questions: AllQuestions? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    questions =
                        questionsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "questions",
                                "questions",
                                reader,
                            )

                -1 -> {
                    // Unknown keys are skipped whole, nested values included, so extra fields in
                    // the input don't break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is reached only after endObject, so a missing "questions" is reported once the
        // whole object has been read.
        return AnswerResponse(
            questions = questions ?: throw Util.missingProperty("questions", "questions", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: AnswerResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("questions")
        questionsAdapter.toJson(writer, value.questions)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AnswerResponse)"
}
