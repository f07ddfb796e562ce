/*
 * Reads and writes an OnboardingError as a JSON object through Moshi's streaming API. fromJson
 * gathers each known field into a nullable local, in any input order, and builds the value only
 * after endObject. toJson writes code, namespace and message in that fixed order.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OnboardingErrorJsonAdapter(moshi: Moshi) : JsonAdapter<OnboardingError>() {
  /**
   * selectName returns the index in this list, so 0, 1 and 2 must stay aligned with the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "namespace", "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "code")

  /**
   * Shared by namespace and message.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "namespace")

  override fun fromJson(reader: JsonReader): OnboardingError {
    var code: Int? = null
    var namespace: String? = null
    var message: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here. A repeated key overwrites the earlier value.
          code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        }
        1 -> {
          namespace = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("namespace",
              "namespace", reader)
        }
        2 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "message", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked in argument order, so an empty object reports code as missing first.
    return OnboardingError(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        namespace = namespace ?: throw Util.missingProperty("namespace", "namespace", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OnboardingError?) {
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

  /**
   * Capacity 37 is exact: 21 prefix characters, 15 for OnboardingError and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("OnboardingError").append(')') }
}
