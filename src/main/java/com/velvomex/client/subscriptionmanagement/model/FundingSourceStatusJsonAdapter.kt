/*
 * Maps FundingSourceStatus to and from a JSON object with keys "active" and "reason", using a
 * Boolean adapter and a nullable String adapter taken from the supplied Moshi. fromJson reads
 * names in any order and skips unknown ones. It requires active to be present and non-null, while
 * reason may be absent or null and then stays null. toJson writes both keys in a fixed order.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FundingSourceStatusJsonAdapter(moshi: Moshi) : JsonAdapter<FundingSourceStatus>() {
  private val options: JsonReader.Options = JsonReader.Options.of("active", "reason")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "active")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "reason")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("FundingSourceStatus").append(')')
  }

  public override fun fromJson(reader: JsonReader): FundingSourceStatus {
    var active: Boolean? = null
    var reason: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON "active": null throws here through unexpectedNull rather than defaulting to
        // false.
        0 -> active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active",
            "active", reader)
        1 -> reason = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Without an active key the local stays null and missingProperty is thrown; for example,
    // {"reason":"x"} fails.
    return FundingSourceStatus(
        active = active ?: throw Util.missingProperty("active", "active", reader),
        reason = reason,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FundingSourceStatus?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("active")
    booleanAdapter.toJson(writer, value_.active)
    writer.name("reason")
    nullableStringAdapter.toJson(writer, value_.reason)
    writer.endObject()
  }
}
