/*
 * Converts AgreementBody.HeadingDateValue to and from a JSON object with a string heading and a
 * date-time value. Both fields are required. An explicit null fails as soon as that key is read,
 * while an absent key fails only after the object closes.
 */
package com.velvomex.client.scribe.model.esig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

class AgreementBody_HeadingDateValueJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AgreementBody.HeadingDateValue>() {
  private val options: JsonReader.Options = JsonReader.Options.of("heading", "value")

  private val headingAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "heading")

  /**
   * Moshi has no built-in ZonedDateTime adapter, so the Moshi instance passed in must have one
   * registered or this lookup fails when the adapter is built. The JSON form of value is whatever
   * that registered adapter defines.
   */
  private val valueAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java,
      emptySet(), "value")

  override fun fromJson(reader: JsonReader): AgreementBody.HeadingDateValue {
    var heading: String? = null
    var value_: ZonedDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> heading = headingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heading",
            "heading", reader)
        1 -> value_ = valueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AgreementBody.HeadingDateValue(
        heading = heading ?: throw Util.missingProperty("heading", "heading", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AgreementBody.HeadingDateValue?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("heading")
    headingAdapter.toJson(writer, value_.heading)
    writer.name("value")
    valueAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  /**
   * 52 matches the text length: 21 for the prefix, 30 for the type name and 1 for the bracket.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("AgreementBody.HeadingDateValue").append(')')
    }
}
