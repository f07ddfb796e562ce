/*
 * Converts RestrictedReason to and from a JSON object with Moshi. fromJson reads keys in any order
 * into local nullable slots and builds the object only after the loop. Because of that, a missing
 * required field is detected only once the whole object has been consumed. toJson writes all three
 * keys in a fixed order.
 */
package com.velvomex.client.brokerage.model.restrictedreason

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RestrictedReasonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RestrictedReason>() {
  /**
   * Indices 0, 1 and 2 match the when branches in fromJson, so reordering these names would assign
   * values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reason", "title", "description")

  private val reasonTypeAdapter: JsonAdapter<ReasonType> = moshi.adapter(ReasonType::class.java, emptySet(),
      "reason")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "description")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("RestrictedReason").append(')') }

  public override fun fromJson(reader: JsonReader): RestrictedReason {
    var reason: ReasonType? = null
    var title: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped with their values, so extra fields in the input do not fail
          // decoding.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for reason or title throws here, while an absent key is caught by
        // missingProperty after the loop.
        0 -> reason = reasonTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason", "reason",
            reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        // A null description is accepted and leaves the field null, the same result as an absent
        // key.
        2 -> description = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return RestrictedReason(
      reason = reason ?: throw Util.missingProperty("reason", "reason", reader),
      title = title ?: throw Util.missingProperty("title", "title", reader),
      description = description,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RestrictedReason?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("reason")
    reasonTypeAdapter.toJson(writer, value_.reason)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
