/*
 * Reads and writes PlatformTiersError as a JSON object with the keys code, namespace and message,
 * using an Int adapter and one String adapter from Moshi. All three keys are required and must be
 * non-null. A null value fails as soon as it is read, while a missing key fails only after the
 * whole object has been consumed. Unknown keys are skipped.
 */
package com.velvomex.client.platformtiers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlatformTiersErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlatformTiersError>() {
  /**
   * The indexes 0, 1 and 2 match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "namespace", "message")

  private val codeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

  /**
   * This one adapter is used for both namespace and message, since both are non-null strings.
   */
  private val namespaceAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "namespace")

  override fun fromJson(reader: JsonReader): PlatformTiersError {
    var code: Int? = null
    var namespace: String? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Each branch names its own key in the error, so a null message reports message even
          // though it is read through namespaceAdapter.
          code = codeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        }
        1 -> {
          namespace = namespaceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("namespace", "namespace",
              reader)
        }
        2 -> {
          message = namespaceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The fields are checked in declaration order. If both code and message are missing, the error
    // reports code.
    return PlatformTiersError(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        namespace = namespace ?: throw Util.missingProperty("namespace", "namespace", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PlatformTiersError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    codeAdapter.toJson(writer, value_.code)
    writer.name("namespace")
    namespaceAdapter.toJson(writer, value_.namespace)
    writer.name("message")
    namespaceAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  override fun toString(): String {
    // 40 = 21 + 18 for PlatformTiersError + 1.
    return StringBuilder(40)
        .append("GeneratedJsonAdapter(")
        .append("PlatformTiersError")
        .append(')')
        .toString()
  }
}
