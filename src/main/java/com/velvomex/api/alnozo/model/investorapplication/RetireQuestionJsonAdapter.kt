/*
 * Converts RetireQuestion to and from a JSON object with eight required properties, four of them
 * stored under snake_case keys. The constructor resolves one Moshi adapter per property type, and
 * fromJson and toJson reuse those adapters on every call. fromJson reads the object key by key and
 * holds each value in a nullable local. It builds the RetireQuestion only after the whole object
 * has been consumed and every property has been seen with a non-null value. toJson writes the same
 * eight keys in a fixed order.
 */
package com.velvomex.api.alnozo.model.investorapplication

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velvomex.api.alnozo.model.MixpanelEvent

class RetireQuestionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RetireQuestion>() {
    /**
     * Each name's position here is the index selectName returns, so the when branches in fromJson
     * depend on this order. For example, moving "key" to the front would send its value into
     * question. Matching is on the exact JSON key, such as "mixpanel_event", not on the Kotlin
     * property name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("question", "questionSubtitle",
            "key", "mixpanel_event", "filing_type_key", "mixpanel_event_key",
            "mixpanel_event_name", "answers")

    /**
     * One String adapter serves all seven string properties; the property name passed here only
     * labels this lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "question")

    private val mixpanelEventAdapter: JsonAdapter<MixpanelEvent> =
            moshi.adapter(MixpanelEvent::class.java, emptySet(), "mixpanelEvent")

    private val listOfAnswerAdapter: JsonAdapter<List<Answer>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Answer::class.java),
            emptySet(), "answers")

    /**
     * A capacity of 36 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 14
     * for "RetireQuestion" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("RetireQuestion").append(')')
    }

    override fun fromJson(reader: JsonReader): RetireQuestion {
        // The locals start as null, so after the loop a null means the key never appeared. A JSON
        // null never reaches them, because each branch throws first.
        var question: String? = null
        var questionSubtitle: String? = null
        var key: String? = null
        var mixpanelEvent: MixpanelEvent? = null
        var filingTypeKey: String? = null
        var mixpanelEventKey: String? = null
        var mixpanelEventName: String? = null
        var answers: List<Answer>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped together with its value, so extra fields are
            // ignored. A repeated key is read again, and its later value replaces the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    question = stringAdapter.fromJson(reader)
                    // A key that is present with JSON null fails here at once, and the error names
                    // both the Kotlin property and the JSON key. A key that is absent is caught
                    // later by missingProperty.
                    if (question == null) {
                        throw Util.unexpectedNull("question", "question", reader)
                    }
                }
                1 -> {
                    questionSubtitle = stringAdapter.fromJson(reader)
                    if (questionSubtitle == null) {
                        throw Util.unexpectedNull("questionSubtitle", "questionSubtitle", reader)
                    }
                }
                2 -> {
                    key = stringAdapter.fromJson(reader)
                    if (key == null) {
                        throw Util.unexpectedNull("key", "key", reader)
                    }
                }
                3 -> {
                    mixpanelEvent = mixpanelEventAdapter.fromJson(reader)
                    if (mixpanelEvent == null) {
                        throw Util.unexpectedNull("mixpanelEvent", "mixpanel_event", reader)
                    }
                }
                4 -> {
                    filingTypeKey = stringAdapter.fromJson(reader)
                    if (filingTypeKey == null) {
                        throw Util.unexpectedNull("filingTypeKey", "filing_type_key", reader)
                    }
                }
                5 -> {
                    mixpanelEventKey = stringAdapter.fromJson(reader)
                    if (mixpanelEventKey == null) {
                        throw Util.unexpectedNull("mixpanelEventKey", "mixpanel_event_key", reader)
                    }
                }
                6 -> {
                    mixpanelEventName = stringAdapter.fromJson(reader)
                    if (mixpanelEventName == null) {
                        throw Util.unexpectedNull("mixpanelEventName", "mixpanel_event_name",
                                reader)
                    }
                }
                7 -> {
                    answers = listOfAnswerAdapter.fromJson(reader)
                    if (answers == null) {
                        throw Util.unexpectedNull("answers", "answers", reader)
                    }
                }
            }
        }
        reader.endObject()

        // These checks run only after endObject, so keys may come in any order. The first missing
        // property in this sequence is the one reported: an object lacking both key and answers
        // fails on key.
        if (question == null) {
            throw Util.missingProperty("question", "question", reader)
        }

        if (questionSubtitle == null) {
            throw Util.missingProperty("questionSubtitle", "questionSubtitle", reader)
        }

        if (key == null) {
            throw Util.missingProperty("key", "key", reader)
        }

        if (mixpanelEvent == null) {
            throw Util.missingProperty("mixpanelEvent", "mixpanel_event", reader)
        }

        if (filingTypeKey == null) {
            throw Util.missingProperty("filingTypeKey", "filing_type_key", reader)
        }

        if (mixpanelEventKey == null) {
            throw Util.missingProperty("mixpanelEventKey", "mixpanel_event_key", reader)
        }

        if (mixpanelEventName == null) {
            throw Util.missingProperty("mixpanelEventName", "mixpanel_event_name", reader)
        }

        if (answers == null) {
            throw Util.missingProperty("answers", "answers", reader)
        }

        return RetireQuestion(
                question,
                questionSubtitle,
                key,
                mixpanelEvent,
                filingTypeKey,
                mixpanelEventKey,
                mixpanelEventName,
                answers)
    }

    override fun toJson(writer: JsonWriter, value: RetireQuestion?) {
        // A null RetireQuestion is rejected rather than written as JSON null. Callers that need
        // null output must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written under the same JSON names that the options list matches on in fromJson.
        writer.beginObject()
        writer.name("question")
        stringAdapter.toJson(writer, value.question)

        writer.name("questionSubtitle")
        stringAdapter.toJson(writer, value.questionSubtitle)

        writer.name("key")
        stringAdapter.toJson(writer, value.key)

        writer.name("mixpanel_event")
        mixpanelEventAdapter.toJson(writer, value.mixpanelEvent)

        writer.name("filing_type_key")
        stringAdapter.toJson(writer, value.filingTypeKey)

        writer.name("mixpanel_event_key")
        stringAdapter.toJson(writer, value.mixpanelEventKey)

        writer.name("mixpanel_event_name")
        stringAdapter.toJson(writer, value.mixpanelEventName)

        writer.name("answers")
        listOfAnswerAdapter.toJson(writer, value.answers)
        writer.endObject()
    }
}
