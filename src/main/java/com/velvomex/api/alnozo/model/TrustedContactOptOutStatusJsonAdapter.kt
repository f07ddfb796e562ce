/*
 * Reads and writes TrustedContactOptOutStatus JSON, using one long adapter for both user_id and id
 * and a nullable string adapter for opted_out_at. fromJson fills nullable locals while it scans
 * keys and builds the object only after endObject. A missing required key is therefore reported
 * only after the whole object has been read.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrustedContactOptOutStatusJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TrustedContactOptOutStatus>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "id",
      "opted_out_at")

  /**
   * The trustedUserId label only tags this lookup, and the same adapter instance also reads and
   * writes id.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "trustedUserId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "optOutAt")

  /**
   * The capacity of 48 equals the length of GeneratedJsonAdapter(TrustedContactOptOutStatus): 21 +
   * 26 + 1.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("TrustedContactOptOutStatus").append(')')
  }

  override fun fromJson(reader: JsonReader): TrustedContactOptOutStatus {
    var trustedUserId: Long? = null
    var id: Long? = null
    var optOutAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> trustedUserId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trustedUserId",
            "user_id", reader)
        1 -> id = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("id", "id", reader)
        2 -> optOutAt = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"user_id": 5, "opted_out_at": null} fails here with a missing-property error
    // for id, even though user_id was read.
    return TrustedContactOptOutStatus(
        trustedUserId = trustedUserId ?: throw Util.missingProperty("trustedUserId", "user_id",
            reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        optOutAt = optOutAt
    )
  }

  override fun toJson(writer: JsonWriter, value_: TrustedContactOptOutStatus?) {
    // Null input throws instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    longAdapter.toJson(writer, value_.trustedUserId)
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("opted_out_at")
    nullableStringAdapter.toJson(writer, value_.optOutAt)
    writer.endObject()
  }
}
