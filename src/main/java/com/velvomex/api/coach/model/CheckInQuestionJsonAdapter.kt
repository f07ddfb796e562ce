/*
 * Converts CheckInQuestion to and from a JSON object keyed by snake_case names. Each field type
 * gets one child adapter, fetched from the Moshi instance at construction. Reading accepts keys in
 * any order and stores each value in a local. Only after the whole object is consumed does it
 * check that type, id, primary_text and options were present, and then it builds the value.
 * Writing emits all nine keys in a fixed order through the matching child adapters.
 */
package com.velvomex.api.coach.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velvomex.api.coach.model.response.QuestionType

public class CheckInQuestionJsonAdapter(moshi: Moshi) : JsonAdapter<CheckInQuestion>() {
    /**
     * The position of each name here is the index selectName returns, so it must match the
     * numbered branches in fromJson; inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "primary_text", "secondary_text",
            "primary_cta", "primary_action", "secondary_cta", "secondary_action", "options")

    /**
     * The last argument names the property only for Moshi's error messages; each adapter is
     * resolved once and reused for every read and write.
     */
    private val questionTypeAdapter: JsonAdapter<QuestionType> = moshi.adapter(QuestionType::class.java, emptySet(),
            "type")

    private val questionIdAdapter: JsonAdapter<QuestionId> = moshi.adapter(QuestionId::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "primaryText")

    /**
     * Shared by all five optional text fields, so a JSON null for any of them is stored as null
     * rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "secondaryText")

    private val listOfCheckInAnswerAdapter: JsonAdapter<List<CheckInAnswer>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CheckInAnswer::class.java), emptySet(), "options")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CheckInQuestion").append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): CheckInQuestion {
        // Every local starts null, so after the loop a null required field means its key never
        // appeared.
        var type: QuestionType? = null
        var id: QuestionId? = null
        var primaryText: String? = null
        var secondaryText: String? = null
        var primaryCta: String? = null
        var primaryAction: String? = null
        var secondaryCta: String? = null
        var secondaryAction: String? = null
        var options_: List<CheckInAnswer>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and overwrites the earlier value, so the last
            // occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader on the next name.
                    reader.skipValue()
                }
                0 -> {
                    type = questionTypeAdapter.fromJson(reader)
                    // A key that is present but null fails here at once, e.g. "type": null, before
                    // the rest of the object is read.
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                1 -> {
                    id = questionIdAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                2 -> {
                    primaryText = stringAdapter.fromJson(reader)
                    if (primaryText == null) {
                        throw Util.unexpectedNull("primaryText", "primary_text", reader)
                    }
                }
                3 -> secondaryText = nullableStringAdapter.fromJson(reader)
                4 -> primaryCta = nullableStringAdapter.fromJson(reader)
                5 -> primaryAction = nullableStringAdapter.fromJson(reader)
                6 -> secondaryCta = nullableStringAdapter.fromJson(reader)
                7 -> secondaryAction = nullableStringAdapter.fromJson(reader)
                8 -> {
                    options_ = listOfCheckInAnswerAdapter.fromJson(reader)
                    if (options_ == null) {
                        throw Util.unexpectedNull("options_", "options", reader)
                    }
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // Absence can only be seen once the object is consumed; e.g. an object with type, id and
        // primary_text but no options passes the loop and fails at the options check below.
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (primaryText == null) {
            throw Util.missingProperty("primaryText", "primary_text", reader)
        }
        if (options_ == null) {
            throw Util.missingProperty("options_", "options", reader)
        }
        // Here the four required locals are smart-cast to non-null, and any optional key that was
        // missing leaves its property null.
        return CheckInQuestion(
            type = type,
            id = id,
            primaryText = primaryText,
            secondaryText = secondaryText,
            primaryCta = primaryCta,
            primaryAction = primaryAction,
            secondaryCta = secondaryCta,
            secondaryAction = secondaryAction,
            options = options_
        )
    }

    override fun toJson(writer: JsonWriter, value_: CheckInQuestion?) {
        // A null question is rejected instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        questionTypeAdapter.toJson(writer, value_.type)
        writer.name("id")
        questionIdAdapter.toJson(writer, value_.id)
        writer.name("primary_text")
        stringAdapter.toJson(writer, value_.primaryText)
        writer.name("secondary_text")
        // Optional values are handed to the writer even when null; whether the key then appears
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.secondaryText)
        writer.name("primary_cta")
        nullableStringAdapter.toJson(writer, value_.primaryCta)
        writer.name("primary_action")
        nullableStringAdapter.toJson(writer, value_.primaryAction)
        writer.name("secondary_cta")
        nullableStringAdapter.toJson(writer, value_.secondaryCta)
        writer.name("secondary_action")
        nullableStringAdapter.toJson(writer, value_.secondaryAction)
        writer.name("options")
        listOfCheckInAnswerAdapter.toJson(writer, value_.options)
        writer.endObject()
    }
}
