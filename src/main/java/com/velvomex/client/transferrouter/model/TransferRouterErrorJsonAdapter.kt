/*
 * Converts TransferRouterError to and from a JSON object with code, namespace and message, all of
 * them required. The integer code has its own adapter, while namespace and message share one
 * String adapter. fromJson accepts the keys in any order and ignores extra ones. toJson always
 * writes code, namespace and message in that order.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TransferRouterErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TransferRouterError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "namespace", "message")

  private val codeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "code")

  /**
   * The trailing name only identifies the field at lookup time; this same instance also reads and
   * writes message.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "namespace")

  public override fun fromJson(reader: JsonReader): TransferRouterError {
    var code: Int? = null
    var namespace: String? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow the options order: 0 is code, 1 is namespace, 2 is message and -1 is any
      // other name.
      when (reader.selectName(options)) {
        0 -> code = codeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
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
    // Each of the three fields throws missingProperty if its key never appeared in the object.
    return TransferRouterError(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        namespace = namespace ?: throw Util.missingProperty("namespace", "namespace", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TransferRouterError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    codeAdapter.toJson(writer, value_.code)
    writer.name("namespace")
    stringAdapter.toJson(writer, value_.namespace)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("TransferRouterError").append(')') }
}
