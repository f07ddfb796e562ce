/*
 * Reads and writes the wrapper object whose only known key, "error", holds an
 * ExperiencesRemoteError, decoded by an adapter looked up once from the given Moshi.
 */
package com.velvomex.client.experiences.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExperiencesRemoteErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ExperiencesRemoteErrorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("error")

  private val experiencesRemoteErrorAdapter: JsonAdapter<ExperiencesRemoteError> =
      moshi.adapter(ExperiencesRemoteError::class.java, emptySet(),
      "error")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("ExperiencesRemoteErrorResponse").append(')') }

  override fun fromJson(reader: JsonReader): ExperiencesRemoteErrorResponse {
    var error: ExperiencesRemoteError? = null
    reader.beginObject()
    // If "error" repeats, the later object replaces the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Both "error": null and an absent "error" key throw, so a parsed wrapper always holds an
        // error; other keys such as "trace" are skipped.
        0 -> error = experiencesRemoteErrorAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("error", "error", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ExperiencesRemoteErrorResponse(
        error = error ?: throw Util.missingProperty("error", "error", reader)
    )
  }

  /**
   * Writing a null wrapper throws NullPointerException; wrap the adapter with nullSafe() where
   * nulls are possible.
   */
  override fun toJson(writer: JsonWriter, value: ExperiencesRemoteErrorResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error")
    experiencesRemoteErrorAdapter.toJson(writer, value.error)
    writer.endObject()
  }
}
