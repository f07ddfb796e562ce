/*
 * Converts IdentityBirthDate to and from a JSON object with three required integer members. One
 * int adapter from Moshi serves all three fields, and the selectName index decides which local
 * variable receives each value. The numbers pass through exactly as read, so a value such as month
 * 13 is kept without any date check.
 */
package com.velvomex.client.customers.model.identities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IdentityBirthDateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IdentityBirthDate>() {
  private val options: JsonReader.Options = JsonReader.Options.of("year", "month", "day")

  /**
   * A single shared adapter is requested under the name year but is used for month and day too.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "year")

  override fun fromJson(reader: JsonReader): IdentityBirthDate {
    var year: Int? = null
    var month: Int? = null
    var day: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> year = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("year", "year", reader)
        1 -> month = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("month", "month", reader)
        // A repeated name overwrites the earlier value, so {"day":1,"day":2} yields day 2.
        2 -> day = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("day", "day", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields are checked in year, month, day order, so an empty object is reported as missing
    // year.
    return IdentityBirthDate(
        year = year ?: throw Util.missingProperty("year", "year", reader),
        month = month ?: throw Util.missingProperty("month", "month", reader),
        day = day ?: throw Util.missingProperty("day", "day", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: IdentityBirthDate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("year")
    intAdapter.toJson(writer, value_.year)
    writer.name("month")
    intAdapter.toJson(writer, value_.month)
    writer.name("day")
    intAdapter.toJson(writer, value_.day)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("IdentityBirthDate").append(')')
  }
}
