/*
 * Decodes and encodes TrustedContactResponse by passing its single trusted_contact field to the
 * TrustedContactOptOutStatus adapter obtained from Moshi. Every other key is skipped. Both an
 * explicit null and an absent trusted_contact raise an error rather than producing a partial
 * object.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrustedContactResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TrustedContactResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("trusted_contact")

  private val trustedContactOptOutStatusAdapter: JsonAdapter<TrustedContactOptOutStatus> =
      moshi.adapter(TrustedContactOptOutStatus::class.java, emptySet(),
      "trustedContactOptOutStatus")

  /**
   * The capacity of 44 is the exact length of GeneratedJsonAdapter(TrustedContactResponse): 21 +
   * 22 + 1.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("TrustedContactResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): TrustedContactResponse {
    var trustedContactOptOutStatus: TrustedContactOptOutStatus? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null from the nested adapter while the key is present is reported as an unexpected
        // null, unlike the absent-key case that is checked after endObject.
        0 -> trustedContactOptOutStatus = trustedContactOptOutStatusAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("trustedContactOptOutStatus", "trusted_contact", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TrustedContactResponse(
        trustedContactOptOutStatus = trustedContactOptOutStatus ?: throw
            Util.missingProperty("trustedContactOptOutStatus", "trusted_contact", reader)
    )
  }

  /**
   * The output always has exactly one key, trusted_contact, and its contents come from the nested
   * adapter.
   */
  override fun toJson(writer: JsonWriter, value_: TrustedContactResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("trusted_contact")
    trustedContactOptOutStatusAdapter.toJson(writer, value_.trustedContactOptOutStatus)
    writer.endObject()
  }
}
