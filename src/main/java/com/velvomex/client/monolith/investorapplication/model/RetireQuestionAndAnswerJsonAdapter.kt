/*
 * Converts between JSON objects and RetireQuestionAndAnswer using Moshi. fromJson reads the
 * object's fields into local variables by matching each name against a fixed options list, then
 * builds the model, failing if any required field is absent or null. Only question_subtitle may be
 * missing or null. toJson writes all five fields in a fixed order under snake_case names. Both
 * String adapters are obtained once from the Moshi instance given to the constructor.
 */
package com.velvomex.client.monolith.investorapplication.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RetireQuestionAndAnswerJsonAdapter(moshi: Moshi) :
        JsonAdapter<RetireQuestionAndAnswer>() {
    public override fun fromJson(reader: JsonReader): RetireQuestionAndAnswer {
        var key: String? = null
        var question: String? = null
        var questionSubtitle: String? = null
        var answerKey: String? = null
        var answerTitle: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the field's index in options (0 key, 1 question, 2
            // question_subtitle, 3 answer_key, 4 answer_title), or -1 for a name not in the list,
            // so these branch numbers must stay in step with that order.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field throws at once, naming both the
                // Kotlin property and the JSON name.
                0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key",
                    reader)

                1 ->
                        question = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("question",
                        "question", reader)

                2 -> questionSubtitle = nullableStringAdapter.fromJson(reader)
                3 ->
                        answerKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answerKey",
                        "answer_key", reader)

                4 ->
                        answerTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answerTitle",
                        "answer_title", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue is needed after skipName so that an unknown nested object or array
                    // is consumed whole and the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated name overwrites the earlier value, so the last occurrence wins. Absent
        // required names are reported only here, after the whole object has been read.
        return RetireQuestionAndAnswer(
            key = key ?: throw Util.missingProperty("key", "key", reader),
            question = question ?: throw Util.missingProperty("question", "question", reader),
            questionSubtitle = questionSubtitle,
            answerKey = answerKey ?: throw Util.missingProperty("answerKey", "answer_key", reader),
            answerTitle = answerTitle ?: throw Util.missingProperty("answerTitle", "answer_title",
                reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: RetireQuestionAndAnswer?) {
        if (value_ == null) {
            // A null model cannot be written here; the message directs callers to wrap the adapter
            // with nullSafe instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("question")
        stringAdapter.toJson(writer, value_.question)
        writer.name("question_subtitle")
        // questionSubtitle goes through the nullable adapter because it may be null, while the
        // other four fields use the non-null stringAdapter.
        nullableStringAdapter.toJson(writer, value_.questionSubtitle)
        writer.name("answer_key")
        stringAdapter.toJson(writer, value_.answerKey)
        writer.name("answer_title")
        stringAdapter.toJson(writer, value_.answerTitle)
        writer.endObject()
    }

    public override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("RetireQuestionAndAnswer").append(')')
    }

    /**
     * The order of these names fixes the indices matched in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "key",
        "question",
        "question_subtitle",
        "answer_key",
        "answer_title"
    )

    /**
     * The trailing "key" is the field name Moshi uses when reporting a failure to create this
     * adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "key")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "questionSubtitle")
}
