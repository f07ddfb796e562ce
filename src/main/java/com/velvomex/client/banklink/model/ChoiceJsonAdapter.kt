/*
 * Converts a Choice to and from a JSON object with "id" and "answer" fields. The nested id goes to
 * the ChoiceId adapter and the answer to a String adapter, both taken from the same Moshi
 * instance. Fields may arrive in any order, because each is held in a nullable local until
 * endObject. Writing emits id before answer.
 */
package com.velvomex.client.banklink.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ChoiceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Choice>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "answer")

    private val choiceIdAdapter: JsonAdapter<ChoiceId> = moshi.adapter(ChoiceId::class.java,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "answer")

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Choice").append(')')
    }

    override fun fromJson(reader: JsonReader): Choice = reader.run {
        beginObject()
        var id: ChoiceId? = null
        var answer: String? = null
        while (hasNext()) {
            // The index follows the order of options: 0 is "id", 1 is "answer", and -1 is any
            // other name, which is skipped together with its value, even a nested object.
            when (selectName(options)) {
                0 -> id = choiceIdAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id",
                    reader)
                1 -> answer = stringAdapter.fromJson(reader) ?: throw unexpectedNull("answer",
                    "answer", reader)
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // Both fields are required. For example, {"id":{"id":"a"}} alone gets through the loop but
        // throws here because answer is missing.
        Choice(
            id = id ?: throw missingProperty("id", "id", reader),
            answer = answer ?: throw missingProperty("answer", "answer", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Choice?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("id")
            choiceIdAdapter.toJson(writer, value.id)
            name("answer")
            stringAdapter.toJson(writer, value.answer)
            endObject()
        }
    }
}
