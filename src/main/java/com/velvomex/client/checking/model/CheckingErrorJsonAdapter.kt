/*
 * Decodes and encodes CheckingError as a JSON object whose three keys are all mandatory. Values
 * are gathered into nullable locals while the object is scanned and checked together once it
 * closes, so the keys may come in any order. code goes through Moshi's primitive int adapter, and
 * both strings share one String adapter.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CheckingErrorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CheckingError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code",
      "namespace", "message")

  /**
   * javaPrimitiveType requests the int adapter, which rejects non-integral numbers such as 1.5 and
   * values outside the int range.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "namespace")

  override fun toString(): String = "GeneratedJsonAdapter(" + "CheckingError" + ")"

  override fun fromJson(reader: JsonReader): CheckingError {
    var code: Int? = null
    var namespace: String? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = intAdapter.fromJson(reader)
            ?: throw com.squareup.moshi.internal.Util.unexpectedNull("code", "code", reader)
        1 -> namespace = stringAdapter.fromJson(reader)
            ?: throw com.squareup.moshi.internal.Util.unexpectedNull("namespace", "namespace", reader)
        2 -> message = stringAdapter.fromJson(reader)
            ?: throw com.squareup.moshi.internal.Util.unexpectedNull("message", "message", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input such as {"code":404,"namespace":"x"}, the loop ends normally and construction then
    // throws missingProperty for message.
    return CheckingError(
        code = code ?: throw com.squareup.moshi.internal.Util.missingProperty("code", "code", reader),
        namespace = namespace ?: throw com.squareup.moshi.internal.Util.missingProperty("namespace", "namespace",
            reader),
        message = message ?: throw com.squareup.moshi.internal.Util.missingProperty("message", "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CheckingError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three keys are written in a fixed order, whatever order they were read in.
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.name("namespace")
    stringAdapter.toJson(writer, value_.namespace)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
