/*
 * Reads and writes OpenRequestError as a JSON object with code, namespace and message keys, using
 * Moshi's reader and writer. fromJson collects each known field into a nullable local and skips
 * unknown keys. It builds the value only after the object closes. toJson writes the three fields
 * in a fixed order.
 */
package com.velvomex.client.openrequest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OpenRequestErrorJsonAdapter(moshi: Moshi) : JsonAdapter<OpenRequestError>() {
  /**
   * Index order here matches the when branches in fromJson: 0 is code, 1 is namespace, 2 is
   * message.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code",
      "namespace",
      "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "code")

  /**
   * This one String adapter serves both namespace and message.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "namespace")

  override fun fromJson(reader: JsonReader): OpenRequestError {
    var code: Int? = null
    var namespace: String? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a field throws at once, while a key that never appears throws
        // only after endObject, via missingProperty; a repeated key simply overwrites, so the last
        // value wins.
        0 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        1 -> namespace = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("namespace",
            "namespace", reader)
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
    return OpenRequestError(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        namespace = namespace ?: throw Util.missingProperty("namespace", "namespace", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OpenRequestError?) {
    // Null is rejected here, so callers must wrap the adapter with nullSafe() to write nullable
    // values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.name("namespace")
    stringAdapter.toJson(writer, value_.namespace)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("OpenRequestError").append(')')
    }
}
