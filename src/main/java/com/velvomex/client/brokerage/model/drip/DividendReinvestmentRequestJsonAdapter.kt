/*
 * Converts DividendReinvestmentRequest to and from a JSON object whose only required key is
 * "setting", with the value read and written by a Setting adapter obtained from the Moshi
 * instance. Parsing is a single pass that collects the value, and the object is built only after
 * endObject, so a missing key is detected at the end.
 */
package com.velvomex.client.brokerage.model.drip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DividendReinvestmentRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<DividendReinvestmentRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("setting")

  private val settingAdapter: JsonAdapter<Setting> =
      moshi.adapter(Setting::class.java, emptySet(), "setting")

  /**
   * The capacity 49 is the result's exact length: 21 for the prefix, 27 for the class name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("DividendReinvestmentRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): DividendReinvestmentRequest {
    var setting: Setting? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "setting" and -1 for any other name, and an unknown name is
      // skipped together with its value so that the reader stays aligned on the next name.
      when (reader.selectName(options)) {
        0 -> setting = settingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("setting",
            "setting", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Input such as {} or {"other":1} throws here as a missing property; if the key appears twice,
    // the last value wins.
    return DividendReinvestmentRequest(
        setting = setting ?: throw Util.missingProperty("setting", "setting", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DividendReinvestmentRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("setting")
    settingAdapter.toJson(writer, value_.setting)
    writer.endObject()
  }
}
