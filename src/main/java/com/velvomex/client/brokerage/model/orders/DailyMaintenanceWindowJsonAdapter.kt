/*
 * Converts DailyMaintenanceWindow to and from a JSON object with the keys startTime and endTime.
 * Both values are read and written through one shared ZonedDateTime adapter taken from the Moshi
 * instance. That lookup runs in the constructor, so a failure to find a ZonedDateTime adapter
 * surfaces when this adapter is built, not on first use. No ordering between the two times is
 * checked.
 */
package com.velvomex.client.brokerage.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

public class DailyMaintenanceWindowJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DailyMaintenanceWindow>() {
  private val options: JsonReader.Options = JsonReader.Options.of("startTime", "endTime")

  /**
   * The property name passed here only labels errors; endTime reuses this same adapter.
   */
  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java,
      emptySet(), "startTime")

  /**
   * Capacity 44 is 21 prefix characters, 22 for the class name and 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(")
      .append("DailyMaintenanceWindow").append(')') }

  public override fun fromJson(reader: JsonReader): DailyMaintenanceWindow {
    var startTime: ZonedDateTime? = null
    var endTime: ZonedDateTime? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          startTime = zonedDateTimeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("startTime", "startTime", reader)
        }
        1 -> {
          endTime = zonedDateTimeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("endTime", "endTime", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A window with either time missing, such as an object holding only startTime, fails here
    // after the whole object has been consumed.
    return DailyMaintenanceWindow(
        startTime = startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
        endTime = endTime ?: throw Util.missingProperty("endTime", "endTime", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DailyMaintenanceWindow?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("startTime")
    zonedDateTimeAdapter.toJson(writer, value_.startTime)
    writer.name("endTime")
    zonedDateTimeAdapter.toJson(writer, value_.endTime)
    writer.endObject()
  }
}
