/*
 * Reads and writes PlasticError as a JSON object with code, namespace and message, all three
 * required. Keys may come in any order and unknown ones are skipped. Absent keys are reported only
 * after the whole object has been read. The code goes through an Int adapter, and both strings go
 * through one shared String adapter.
 */
package com.velvomex.client.plastic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlasticErrorJsonAdapter(moshi: Moshi) : JsonAdapter<PlasticError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code",
      "namespace", "message")

  /**
   * The Int adapter is looked up for the primitive int type, so a code that is not an integer, or
   * falls outside the Int range, is rejected when read.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "code")
  /**
   * This one adapter serves both namespace and message; the "namespace" label only names it in
   * error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "namespace")

  override fun fromJson(reader: JsonReader): PlasticError {
    reader.beginObject()
    var code: Int? = null
    var namespace: String? = null
    var message: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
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
    return PlasticError(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        namespace = namespace ?: throw Util.missingProperty("namespace", "namespace", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PlasticError?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value.code)
    writer.name("namespace")
    stringAdapter.toJson(writer, value.namespace)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PlasticError)"
}
