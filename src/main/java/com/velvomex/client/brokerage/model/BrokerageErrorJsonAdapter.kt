/*
 * Reads and writes BrokerageError objects. Keys are matched against a fixed option list and may
 * come in any order, and all three must be present before the object is built. Unknown keys are
 * skipped. A JSON null raises unexpectedNull while the object is being read, whereas an absent key
 * raises missingProperty after the object closes.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BrokerageErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BrokerageError>() {
  /**
   * Branch indices in fromJson follow this order: 0 is namespace, 1 is code and 2 is message.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("namespace", "code", "message")

  /**
   * One String adapter serves both namespace and message; the third argument only labels lookup
   * errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "namespace")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("BrokerageError").append(')')
  }

  override fun fromJson(reader: JsonReader): BrokerageError {
    var namespace: String? = null
    var code: Int? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> namespace = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("namespace",
            "namespace", reader)
        1 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName comes first, because selectName returned -1 without consuming the name; this
          // call then discards the value, nested content included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"code":5,"message":"x"} reads both values and then fails here on namespace.
    return BrokerageError(
        namespace = namespace ?: throw Util.missingProperty("namespace", "namespace", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: BrokerageError?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("namespace")
    stringAdapter.toJson(writer, value.namespace)
    writer.name("code")
    intAdapter.toJson(writer, value.code)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.endObject()
  }
}
