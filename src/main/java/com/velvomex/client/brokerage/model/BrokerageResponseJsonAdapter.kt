/*
 * Reads and writes BrokerageResponse objects with three required keys, each handled by an adapter
 * resolved once from the Moshi instance. fromJson accepts keys in any order and ignores extras.
 * The object is built only after the closing brace, so an absent key is reported with
 * missingProperty rather than unexpectedNull. toJson always writes success, status and message in
 * that order and rejects a null value.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BrokerageResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BrokerageResponse>() {
  /**
   * Indices 0, 1 and 2 here select the when branches in fromJson, so this order and those branches
   * must stay in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "status", "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * Capacity 39 equals the result length: 21 prefix characters, 17 for BrokerageResponse and 1
   * parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("BrokerageResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): BrokerageResponse {
    var success: Boolean? = null
    var status: Int? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
            "success", reader)
        // status is read through the Int adapter, so a value such as 200 fits, while a non-integer
        // number such as 2.5 makes the read throw.
        1 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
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
    return BrokerageResponse(
        success = success ?: throw Util.missingProperty("success", "success", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: BrokerageResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.name("status")
    intAdapter.toJson(writer, value.status)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.endObject()
  }
}
