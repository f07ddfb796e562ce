/*
 * Converts DepositStatus.Pending to and from a JSON object holding only availableOn. The date's
 * text format is left to the LocalDate adapter registered in Moshi.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.checking.model.DepositStatus.Pending
import java.time.LocalDate

class DepositStatus_PendingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Pending>() {
  private val options: JsonReader.Options = JsonReader.Options.of("availableOn")

  private val localDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java,
      emptySet(), "availableOn")

  override fun fromJson(reader: JsonReader): Pending {
    var availableOn: LocalDate? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The parsed date is stored at once, and a later availableOn key would replace it.
        0 -> availableOn = localDateAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("availableOn", "availableOn", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Input {} yields missingProperty here; {"availableOn": null} has already yielded
    // unexpectedNull in the loop.
    return Pending(
        availableOn = availableOn ?: throw Util.missingProperty("availableOn", "availableOn",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Pending?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("availableOn")
    localDateAdapter.toJson(writer, value_.availableOn)
    writer.endObject()
  }

  /**
   * The capacity only presizes the builder: "GeneratedJsonAdapter(" is 21 chars,
   * "DepositStatus.Pending" is 21 and ")" is 1, totalling 43.
   */
  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("DepositStatus.Pending").append(')')
  }
}
