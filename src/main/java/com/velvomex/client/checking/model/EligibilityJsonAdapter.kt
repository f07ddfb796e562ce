/*
 * Converts between Eligibility and a JSON object with one required status key. It hands the string
 * to the EligibilityStatus adapter the Moshi instance supplies. Other keys are skipped, and a
 * missing or null status throws.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class EligibilityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Eligibility>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  /**
   * If Moshi has the FallbackEnum factory installed, an unknown status string becomes NOT_ELIGIBLE
   * here instead of failing.
   */
  private val statusAdapter: JsonAdapter<EligibilityStatus> =
      moshi.adapter(EligibilityStatus::class.java, emptySet(), "status")

  override fun fromJson(reader: JsonReader): Eligibility {
    var status: EligibilityStatus? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A later duplicate status key overwrites the earlier one.
        0 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Eligibility(
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Eligibility?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    statusAdapter.toJson(writer, value.status)
    writer.endObject()
  }

  /**
   * 33 = 21 + 11-character type name + 1.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Eligibility").append(')') }
}
