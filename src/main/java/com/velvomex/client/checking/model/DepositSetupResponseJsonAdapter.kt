/*
 * Unwraps a JSON object shaped like {"depositSetup": {...}} into DepositSetupResponse and wraps it
 * back. The inner object goes to the DepositSetup adapter obtained from Moshi, which fixes that
 * object's own keys and null rules.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DepositSetupResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DepositSetupResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("depositSetup")

  private val depositSetupAdapter: JsonAdapter<DepositSetup> =
      moshi.adapter(DepositSetup::class.java, emptySet(), "depositSetup")

  override fun fromJson(reader: JsonReader): DepositSetupResponse {
    var depositSetup: DepositSetup? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys other than depositSetup are skipped, so extra fields in the response do not stop
      // parsing.
      when (reader.selectName(options)) {
        0 -> depositSetup = depositSetupAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("depositSetup", "depositSetup", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} reaches this point with depositSetup still null and throws
    // missingProperty.
    return DepositSetupResponse(
        depositSetup = depositSetup ?: throw Util.missingProperty("depositSetup", "depositSetup",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DepositSetupResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("depositSetup")
    // Writes the nested object through the same DepositSetup adapter used for reading, so both
    // directions share one format.
    depositSetupAdapter.toJson(writer, value_.depositSetup)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("DepositSetupResponse").append(')')
  }
}
