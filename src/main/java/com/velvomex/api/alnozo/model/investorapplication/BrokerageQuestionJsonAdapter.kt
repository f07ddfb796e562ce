/*
 * Converts BrokerageQuestion to and from JSON for Moshi. Nested Answer and BrokerageSubQuestion
 * lists are read through list adapters resolved from the same Moshi instance. fromJson reads names
 * in any order into locals and constructs the question after endObject. Only key and answers are
 * required. toJson emits all six names in a fixed order, passing null optional values to nullable
 * adapters.
 */
package com.velvomex.api.alnozo.model.investorapplication

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velvomex.api.alnozo.model.MixpanelEvent

class BrokerageQuestionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BrokerageQuestion>() {
  /**
   * The positions must match the when branches below, with 0 for question, 4 for answers and 5 for
   * sub_questions. An unlisted name gets -1 and is skipped along with its value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("question",
      "question_subtitle", "key", "mixpanel_event", "answers", "sub_questions")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "question")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  private val nullableMixpanelEventAdapter: JsonAdapter<MixpanelEvent?> =
      moshi.adapter(MixpanelEvent::class.java, emptySet(), "mixpanelEvent")

  /**
   * The parameterized List<Answer> type makes Moshi read each element with whatever adapter it
   * holds for Answer. Every entry is therefore checked by that adapter's own rules.
   */
  private val listOfAnswerAdapter: JsonAdapter<List<Answer>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, Answer::class.java), emptySet(), "answers")

  /**
   * Unlike answers, a null or missing sub_questions value is accepted and left as null.
   */
  private val nullableListOfBrokerageSubQuestionAdapter:
      JsonAdapter<List<BrokerageSubQuestion>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BrokerageSubQuestion::class.java),
          emptySet(), "subQuestions")

  override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append(
      "BrokerageQuestion").append(')') }

  override fun fromJson(reader: JsonReader): BrokerageQuestion {
    var question: String? = null
    var questionSubtitle: String? = null
    var key: String? = null
    var mixpanelEvent: MixpanelEvent? = null
    var answers: List<Answer>? = null
    var subQuestions: List<BrokerageSubQuestion>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> question = nullableStringAdapter.fromJson(reader)
        1 -> questionSubtitle = nullableStringAdapter.fromJson(reader)
        // A JSON null for key throws here, while a missing key is reported later in the
        // constructor call.
        2 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key",
            reader)
        3 -> mixpanelEvent = nullableMixpanelEventAdapter.fromJson(reader)
        // An empty array is accepted for answers, so "answers": [] gives an empty list. Only an
        // explicit null fails here.
        4 -> answers = listOfAnswerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answers",
            "answers", reader)
        5 -> subQuestions = nullableListOfBrokerageSubQuestionAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // For example, {"key":"k","answers":[]} yields null question, questionSubtitle, mixpanelEvent
    // and subQuestions. Omitting answers instead throws the missing-property error here, after the
    // object has closed.
    return BrokerageQuestion(
        question = question,
        questionSubtitle = questionSubtitle,
        key = key ?: throw Util.missingProperty("key", "key", reader),
        mixpanelEvent = mixpanelEvent,
        answers = answers ?: throw Util.missingProperty("answers", "answers", reader),
        subQuestions = subQuestions
    )
  }

  override fun toJson(writer: JsonWriter, value_: BrokerageQuestion?) {
    // A null question is rejected here, so callers writing possibly null values need the
    // nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("question")
    nullableStringAdapter.toJson(writer, value_.question)
    writer.name("question_subtitle")
    nullableStringAdapter.toJson(writer, value_.questionSubtitle)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("mixpanel_event")
    nullableMixpanelEventAdapter.toJson(writer, value_.mixpanelEvent)
    // answers goes through the non-null list adapter, which matches the field being non-nullable
    // in BrokerageQuestion.
    writer.name("answers")
    listOfAnswerAdapter.toJson(writer, value_.answers)
    writer.name("sub_questions")
    nullableListOfBrokerageSubQuestionAdapter.toJson(writer, value_.subQuestions)
    writer.endObject()
  }
}
