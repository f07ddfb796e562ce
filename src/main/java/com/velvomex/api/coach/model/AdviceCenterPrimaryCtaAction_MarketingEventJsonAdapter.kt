/*
 * Reads and writes a MarketingEvent as a JSON object whose only field, "value", is a string
 * handled by Moshi's String adapter. Unknown names are skipped during reading, and a null or
 * missing "value" ends the read with an exception, so every instance it returns has a non-null
 * string.
 */
package com.velvomex.api.coach.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AdviceCenterPrimaryCtaAction_MarketingEventJsonAdapter(moshi: Moshi) :
    JsonAdapter<AdviceCenterPrimaryCtaAction.MarketingEvent>() {
  /**
   * The single option means index 0 is "value", and -1 stands for every other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("AdviceCenterPrimaryCtaAction.MarketingEvent").append(')')
  }

  override fun fromJson(reader: JsonReader): AdviceCenterPrimaryCtaAction.MarketingEvent {
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Null is rejected at the field itself; a repeated "value" key keeps the last string read.
        0 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
            "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching here with value_ null means the key was absent, which missingProperty reports.
    return AdviceCenterPrimaryCtaAction.MarketingEvent(
        value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AdviceCenterPrimaryCtaAction.MarketingEvent?) {
    // Writing a null event throws; nullSafe() is how callers get JSON null out.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
