/*
 * Converts BrokerageQuestion to and from JSON, delegating nested values to adapters obtained once
 * from the supplied Moshi at construction. fromJson gathers fields in any order and ignores
 * unknown names. Only key and answers are required, so question, question_subtitle, mixpanel_event
 * and sub_questions may be absent or null. Nested Answer, BrokerageSubQuestion and MixpanelEvent
 * values go through whatever adapters Moshi resolves for those types.
 */
package com.velvomex.client.monolith.investorapplication.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [BrokerageQuestion]
 */
class BrokerageQuestionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BrokerageQuestion?>() {
    /**
     * Positions 0 to 5 here are the branch numbers in the when of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("question", "question_subtitle",
        "key", "mixpanel_event", "answers", "sub_questions")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "question")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "key")

    private val nullableMixpanelEventAdapter: JsonAdapter<MixpanelEvent?> =
        moshi.adapter(MixpanelEvent::class.java, emptySet(), "mixpanelEvent")

    /**
     * Requested as MutableList of Answer. On the JVM both MutableList and List map to
     * java.util.List, the same raw type the sub-question adapter asks for.
     */
    private val listOfAnswerAdapter: JsonAdapter<List<Answer>> = moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, Answer::class.java), emptySet(),
        "answers")

    private val nullableListOfSubQuestionAdapter: JsonAdapter<List<BrokerageSubQuestion>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
                BrokerageSubQuestion::class.java), emptySet(), "subQuestions")

    override fun fromJson(reader: JsonReader): BrokerageQuestion {
        reader.beginObject()
        var question: String? = null
        var questionSubtitle: String? = null
        var key: String? = null
        var mixpanelEvent: MixpanelEvent? = null
        var answers: List<Answer>? = null
        var subQuestions: List<BrokerageSubQuestion>? = null
        // A repeated name overwrites the earlier value for that field.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> question = nullableStringAdapter.fromJson(reader)
                1 -> questionSubtitle = nullableStringAdapter.fromJson(reader)
                2 -> {
                    key = stringAdapter.fromJson(reader)
                    if (key == null) {
                        throw Util.unexpectedNull("key", "key", reader)
                    }
                }
                3 -> mixpanelEvent = nullableMixpanelEventAdapter.fromJson(reader)
                4 -> {
                    // An explicit JSON null for answers fails at once, whereas an empty array
                    // yields an empty list and passes.
                    answers = listOfAnswerAdapter.fromJson(reader)
                    if (answers == null) {
                        throw Util.unexpectedNull("answers", "answers", reader)
                    }
                }
                5 -> subQuestions = nullableListOfSubQuestionAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Missing required fields are reported only after endObject has consumed the closing
        // brace. Key is checked before answers, so an object lacking both reports key.
        return BrokerageQuestion(
                question = question,
                questionSubtitle = questionSubtitle,
                key = key ?: throw Util.missingProperty("key", "key", reader),
                mixpanelEvent = mixpanelEvent,
                answers = answers ?: throw Util.missingProperty("answers", "answers", reader),
                subQuestions = subQuestions)
    }

    override fun toJson(writer: JsonWriter, value: BrokerageQuestion?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        // All six names are written in declaration order. The four nullable fields pass through
        // adapters that accept null.
        writer.beginObject()
        writer.name("question")
        nullableStringAdapter.toJson(writer, value.question)
        writer.name("question_subtitle")
        nullableStringAdapter.toJson(writer, value.questionSubtitle)
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("mixpanel_event")
        nullableMixpanelEventAdapter.toJson(writer, value.mixpanelEvent)
        writer.name("answers")
        listOfAnswerAdapter.toJson(writer, value.answers)
        writer.name("sub_questions")
        nullableListOfSubQuestionAdapter.toJson(writer, value.subQuestions)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 39 is the length of GeneratedJsonAdapter(BrokerageQuestion): 21 + 17 + 1
        // characters.
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("BrokerageQuestion").append(')')
        }
    }
}
