/*
 * Converts ConfirmEnrollmentRequest to and from a JSON object with the single key "status". It
 * passes the value to the Moshi adapter registered for ConfirmEnrollmentStatus, so the JSON form
 * of each status comes from that adapter. fromJson skips unknown keys and requires a non-null
 * status, throwing unexpectedNull for a JSON null and missingProperty when the key is absent.
 * toJson writes the one key.
 */
package com.velvomex.client.monolith.autostash.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConfirmEnrollmentRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConfirmEnrollmentRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  /**
   * Resolved once at construction and reused for every read and write of the status value.
   */
  private val statusAdapter: JsonAdapter<ConfirmEnrollmentStatus> =
      moshi.adapter(ConfirmEnrollmentStatus::class.java, emptySet(), "status")

  override fun fromJson(reader: JsonReader): ConfirmEnrollmentRequest {
    var status: ConfirmEnrollmentStatus? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A status the status adapter cannot map fails inside that adapter, before this null
            // check runs.
            status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
                reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after endObject, so a missing status is reported after the whole object is
    // consumed.
    return ConfirmEnrollmentRequest(
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ConfirmEnrollmentRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    statusAdapter.toJson(writer, value.status)
    writer.endObject()
  }

  /**
   * 21 characters for the prefix, plus 24 for "ConfirmEnrollmentRequest", plus 1 gives the
   * capacity of 46.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ConfirmEnrollmentRequest").append(')') }
}
