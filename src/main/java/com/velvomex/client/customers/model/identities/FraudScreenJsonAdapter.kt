/*
 * Converts FraudScreen to and from a JSON object that has one required status field. fromJson
 * reads the object's members in any order and passes the status value to the enum adapter that
 * Moshi supplies. It skips every other name. toJson writes only that one field.
 */
package com.velvomex.client.customers.model.identities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FraudScreenJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FraudScreen>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val statusAdapter: JsonAdapter<FraudScreenStatus> =
      moshi.adapter(FraudScreenStatus::class.java, emptySet(), "status")

  override fun fromJson(reader: JsonReader): FraudScreen {
    var status: FraudScreenStatus? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for status and -1 for any name not listed in options.
      when (reader.selectName(options)) {
        0 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no status member, such as {}, fails at this point.
    return FraudScreen(
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FraudScreen?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("FraudScreen").append(')')
  }
}
