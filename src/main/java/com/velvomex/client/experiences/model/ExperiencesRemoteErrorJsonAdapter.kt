/*
 * Reads and writes ExperiencesRemoteError objects, matching field names through an Options table
 * and delegating strings and the nested details object to adapters looked up once from the given
 * Moshi.
 */
package com.velvomex.client.experiences.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ExperiencesRemoteErrorJsonAdapter(moshi: Moshi) : JsonAdapter<ExperiencesRemoteError>() {
  /**
   * The index order, 0 code, 1 message, 2 details, has to match the when branches below; any other
   * key gives -1 and is skipped together with its value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "details")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val errorMessageAdapter: JsonAdapter<ErrorMessage> = moshi.adapter(ErrorMessage::class.java, emptySet(),
      "details")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ExperiencesRemoteError").append(')') }

  override fun fromJson(reader: JsonReader): ExperiencesRemoteError {
    var code: String? = null
    var message: String? = null
    var details: ErrorMessage? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("code", "code", reader)
        1 -> message = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("message", "message", reader)
        // details may be null or absent; an object here is decoded whole by the ErrorMessage
        // adapter, so its errors surface from this read.
        2 -> details = errorMessageAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input {"code":"c","message":"m"} this returns details as null; leaving out "code"
    // instead throws missingProperty after endObject.
    return ExperiencesRemoteError(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        details = details
    )
  }

  /**
   * Always writes all three keys in a fixed order; a null value throws, so callers need nullSafe()
   * for nullable fields.
   */
  override fun toJson(writer: JsonWriter, value: ExperiencesRemoteError?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("details")
    errorMessageAdapter.toJson(writer, value.details)
    writer.endObject()
  }
}
