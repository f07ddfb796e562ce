/*
 * Reads and writes ClaimRewardResponse as a JSON object with one required key, "confirmation".
 * That key's value is handled by the Confirmation adapter fetched from the given Moshi.
 */
package com.velvomex.android.monolith.stockreward.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ClaimRewardResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClaimRewardResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("confirmation")

  private val confirmationAdapter: JsonAdapter<Confirmation> =
      moshi.adapter(Confirmation::class.java, emptySet(), "confirmation")

  override fun fromJson(reader: JsonReader): ClaimRewardResponse {
    var confirmation: Confirmation? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for "confirmation" and -1 for any other key. For -1, both the name and
      // its value are skipped, so extra server fields do not break parsing. If the key repeats,
      // the last value wins.
      when (reader.selectName(options)) {
        // An explicit JSON null fails right here. An absent key is caught only after the loop,
        // through missingProperty.
        0 -> confirmation = confirmationAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("confirmation", "confirmation", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ClaimRewardResponse(
        confirmation = confirmation ?: throw Util.missingProperty("confirmation", "confirmation",
        reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ClaimRewardResponse?) {
    // A null top-level value is rejected. Callers that need null must use the nullSafe() wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("confirmation")
    confirmationAdapter.toJson(writer, value.confirmation)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ClaimRewardResponse)"
}
