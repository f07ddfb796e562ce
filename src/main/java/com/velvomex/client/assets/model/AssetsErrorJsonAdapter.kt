/*
 * Reads and writes an AssetsError as a JSON object with the keys code, namespace and message.
 * fromJson accepts the keys in any order, collecting them into nullable locals, and checks the
 * required ones only after the object closes. toJson writes all three keys in a fixed order.
 */
package com.velvomex.client.assets.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AssetsErrorJsonAdapter(moshi: Moshi) : JsonAdapter<AssetsError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "namespace", "message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "namespace")

  override fun fromJson(reader: JsonReader): AssetsError {
    var code: String? = null
    var namespace: String? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any other key; if a key repeats,
      // the later value simply overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        // An explicit null and an absent key both leave namespace null.
        1 -> namespace = nullableStringAdapter.fromJson(reader)
        2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AssetsError(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        namespace = namespace,
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AssetsError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("namespace")
    // A null namespace is written as a null value; a writer that does not serialize nulls, which
    // is Moshi's default, drops the key as well.
    nullableStringAdapter.toJson(writer, value_.namespace)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  /**
   * Capacity 33 is the exact length of GeneratedJsonAdapter(AssetsError): 21 for the prefix, 11
   * for the name, 1 for the parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("AssetsError").append(')') }
}
