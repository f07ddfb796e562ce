/*
 * Reads and writes Answer objects as JSON objects for Moshi. Each field is handled by an adapter
 * that is obtained from the Moshi instance when this adapter is constructed. fromJson gathers the
 * fields into locals in whatever order they arrive, then builds the Answer only after the object
 * ends. It fails if key or title is absent or null. toJson visits all four names in a fixed order
 * and hands null optional values to their nullable adapters.
 */
package com.velvomex.api.alnozo.model.investorapplication

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AnswerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Answer>() {
  /**
   * The positions here must stay in step with the when branches in fromJson. selectName returns 0
   * for key through 3 for requires_sub_questions, and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "title", "subtitle",
      "requires_sub_questions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subtitle")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "requiresSubQuestion")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Answer").append(')') }

  override fun fromJson(reader: JsonReader): Answer {
    var key: String? = null
    var title: String? = null
    var subtitle: String? = null
    var requiresSubQuestion: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for key or title throws at once. An absent key or title is only
        // caught by the missing-property check after the loop.
        0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key",
            reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> subtitle = nullableStringAdapter.fromJson(reader)
        3 -> requiresSubQuestion = nullableBooleanAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Required fields can only be known to be missing once the whole object is consumed. Optional
    // fields that never appeared stay null, so {"key":"a","title":"b"} yields null subtitle and
    // requiresSubQuestion.
    return Answer(
        key = key ?: throw Util.missingProperty("key", "key", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle,
        requiresSubQuestion = requiresSubQuestion
    )
  }

  override fun toJson(writer: JsonWriter, value_: Answer?) {
    // This adapter rejects a null Answer itself, so any caller that may hold null must use the
    // nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("requires_sub_questions")
    nullableBooleanAdapter.toJson(writer, value_.requiresSubQuestion)
    writer.endObject()
  }
}
