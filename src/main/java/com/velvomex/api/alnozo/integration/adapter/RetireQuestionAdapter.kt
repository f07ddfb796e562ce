/*
 * Parses a retirement question from JSON with a hand-written streaming reader. Fields from the
 * top-level object and from any nested "retire_question" objects are merged into one
 * RetireQuestion. Mixpanel events and answers are read by delegating to the adapters that Moshi
 * passes in.
 */
package com.velvomex.api.alnozo.integration.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import com.velvomex.api.alnozo.model.MixpanelEvent
import com.velvomex.api.alnozo.model.investorapplication.Answer
import com.velvomex.api.alnozo.model.investorapplication.BrokerageQuestion
import com.velvomex.api.alnozo.model.investorapplication.RetireQuestion
import com.velvomex.utils.exception.CrashException

@Suppress("unused")
internal class RetireQuestionAdapter {
    /**
     * Reads one JSON object and returns null when the object is empty. The object may contain
     * "retire_question" objects, whose fields are read as if they sat at the top level. When a key
     * repeats, the last one read wins.
     */
    fun readRetireQuestion(
        reader: JsonReader,
        mixpanelEventAdapter: JsonAdapter<MixpanelEvent>,
        investmentQuestionAnswerAdapter: JsonAdapter<Answer>
    ): RetireQuestion? {
        // Defaults used for any field the JSON leaves out.
        var question = ""
        var questionSubtitle = ""
        var key = ""
        var mixpanelEvent = MixpanelEvent("", "")
        var filingTypeKey = ""
        var mixpanelEventKey = ""
        var mixpanelEventName = ""
        val answers: MutableList<Answer> = mutableListOf()

        // An empty object is consumed completely before returning, so the reader stays in position
        // for whatever follows.
        reader.beginObject()
        if (!reader.hasNext()) {
            reader.endObject()
            return null
        }
        // Counts how many "retire_question" objects are currently open. For example,
        // {"key":"k","retire_question":{"question":"Q"}} reads key = "k", raises the depth to 1,
        // reads question = "Q", then the nested object runs out and the depth drops back to 0.
        var nestedDepth = 0
        while (reader.hasNext() || nestedDepth > 0) {
            // A nested object has run out of names, so close it and go back to reading its parent.
            if (!reader.hasNext()) {
                reader.endObject()
                nestedDepth--
                continue
            }
            when (reader.nextName()) {
                "question" -> question = reader.nextString()
                "question_subtitle" -> questionSubtitle = reader.nextString()
                "key" -> key = reader.nextString()
                "mixpanel_event" -> mixpanelEvent = mixpanelEventAdapter.fromJsonValue(reader.readJsonValue())!!
                "filing_type_key" -> filingTypeKey = reader.nextString()
                "mixpanel_event_key" -> mixpanelEventKey = reader.nextString()
                "mixpanel_event_name" -> mixpanelEventName = reader.nextString()
                "retire_question" -> {
                    // Opens the nested object in place rather than skipping it, so its fields fill
                    // the same variables. A non-object value here makes beginObject throw.
                    reader.beginObject()
                    nestedDepth++
                }
                "answers" -> {
                    // Each array element is read as a generic JSON value and converted by the
                    // answer adapter, in array order.
                    reader.beginArray()
                    while (reader.hasNext()) {
                        answers.add(investmentQuestionAnswerAdapter.fromJsonValue(reader.readJsonValue())!!)
                    }
                    reader.endArray()
                }
                else -> reader.skipValue()
            }
        }
        // Closes the outer object, which is the only one still open once the depth reaches 0.
        reader.endObject()

        return RetireQuestion(
            question = question,
            questionSubtitle = questionSubtitle,
            key = key,
            mixpanelEvent = mixpanelEvent,
            filingTypeKey = filingTypeKey,
            mixpanelEventKey = mixpanelEventKey,
            mixpanelEventName = mixpanelEventName,
            answers = answers
        )
    }

    @FromJson
    fun fromJson(
        reader: JsonReader,
        mixpanelEventAdapter: JsonAdapter<MixpanelEvent>,
        investmentQuestionAnswerAdapter: JsonAdapter<Answer>
    ): RetireQuestion? {
        // A JSON null is consumed and yields null without entering the object parser.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        } else {
            return readRetireQuestion(reader, mixpanelEventAdapter, investmentQuestionAnswerAdapter)
        }
    }

    @ToJson
    fun toJson(writer: JsonWriter, tile: BrokerageQuestion) {
        throw CrashException("Not implemented")
    }
}
