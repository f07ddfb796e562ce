/*
 * Reads a RetireQuestion from Moshi JSON, handing the mixpanel event and each answer to adapters
 * that Moshi supplies. fromJson deals with a JSON null and otherwise passes the reader to
 * readRetireQuestion. That method walks the object, also descends into any retire_question child,
 * and collects fields from both levels into one flat result.
 */
package com.velvomex.client.monolith.investorapplication.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import com.velvomex.client.monolith.investorapplication.model.Answer
import com.velvomex.client.monolith.investorapplication.model.BrokerageQuestion
import com.velvomex.client.monolith.investorapplication.model.MixpanelEvent
import com.velvomex.client.monolith.investorapplication.model.RetireQuestion

internal class RetireQuestionAdapter {
    fun readRetireQuestion(
        reader: JsonReader,
        mixpanelEventAdapter: JsonAdapter<MixpanelEvent>,
        investmentQuestionAnswerAdapter: JsonAdapter<Answer>,
    ): RetireQuestion? {
        // Fields missing from the JSON keep these empty defaults instead of failing the parse.
        var question: String = ""
        var questionSubtitle: String = ""
        var key: String = ""
        var filingTypeKey: String = ""
        var mixpanelEventKey: String = ""
        var mixpanelEventName: String = ""
        var mixpanelEvent = MixpanelEvent("","")
        val answers: MutableList<Answer> = mutableListOf()
        // Counts how many retire_question objects are still open, so the loop knows how many
        // endObject calls it owes before it reaches the outer object.
        var nestedDepth = 0
        reader.beginObject()
        // An empty object {} yields null rather than a question with all defaults.
        if (!reader.hasNext()) {
            reader.endObject()
            return null
        }
        // Keeps going while the current object has names left or a nested one is still open. For
        // {"retire_question": {"key": "k"}}, entering the child makes the depth 1 and key is read.
        // When the child runs out, endObject drops the depth to 0, and the loop stops at the end
        // of the outer object. A name seen at both levels keeps whichever value comes last.
        while (reader.hasNext() || nestedDepth > 0) {
            if (!reader.hasNext()) {
                reader.endObject()
                nestedDepth--
                continue
            }
            when (reader.nextName()) {
                "question" -> question = reader.nextString()
                "question_subtitle" -> questionSubtitle = reader.nextString()
                "key" -> key = reader.nextString()!!
                "filing_type_key" -> filingTypeKey = reader.nextString()
                "mixpanel_event_key" -> mixpanelEventKey = reader.nextString()
                "mixpanel_event_name" -> mixpanelEventName = reader.nextString()
                "mixpanel_event" -> mixpanelEvent = mixpanelEventAdapter.fromJsonValue(reader.readJsonValue())!!
                "retire_question" -> {
                    reader.beginObject()
                    nestedDepth++
                }
                "answers" -> {
                    reader.beginArray()
                    while (reader.hasNext()) {
                        // Answers from every level go into one list, and a null element makes !!
                        // throw.
                        answers.add(investmentQuestionAnswerAdapter.fromJsonValue(reader.readJsonValue())!!)
                    }
                    reader.endArray()
                }
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return RetireQuestion(question, questionSubtitle, key, mixpanelEvent, filingTypeKey, mixpanelEventKey, mixpanelEventName, answers)
    }

    @FromJson
    fun fromJson(
        reader: JsonReader,
        mixpanelEventAdapter: JsonAdapter<MixpanelEvent>,
        investmentQuestionAnswerAdapter: JsonAdapter<Answer>,
    ): RetireQuestion? {
        // Consumes a JSON null and returns null, so nullable RetireQuestion fields parse.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        return readRetireQuestion(reader, mixpanelEventAdapter, investmentQuestionAnswerAdapter)
    }

    @ToJson
    fun toJson(writer: JsonWriter, tile: BrokerageQuestion) {
        throw NotImplementedError("Not implemented")
    }
}
