/*
 * Maps PasswordResetToken to and from a JSON object with one required string key, value. Unlike
 * the optional fields in the question adapters, this key must be present and non-null, or fromJson
 * raises an error. Extra keys are skipped.
 */
package com.velvomex.api.alnozo.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
public class PasswordResetTokenJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PasswordResetToken>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  /**
   * Because the type is non-null String, a JSON null that reads back as null is rejected by the
   * throw in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "value")

  /**
   * The capacity of 40 is the exact length: 21 prefix characters, 18 for the class name and 1
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PasswordResetToken").append(')') }

  public override fun fromJson(reader: JsonReader): PasswordResetToken {
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> value_ = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("value__", "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Input such as {} or {"other":1} reaches this point with value_ still null and fails with the
    // missing-property error.
    return PasswordResetToken(
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PasswordResetToken?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
