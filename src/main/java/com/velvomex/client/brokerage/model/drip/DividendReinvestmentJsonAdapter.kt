/*
 * Reads and writes DividendReinvestment as a JSON object with one required "setting" key, and
 * hands the value to a Setting adapter obtained from the Moshi instance. fromJson walks the object
 * once, keeps the last "setting" value it sees and skips every other key along with its value,
 * then builds the object; toJson writes only that key.
 */
package com.velvomex.client.brokerage.model.drip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DividendReinvestmentJsonAdapter(moshi: Moshi) : JsonAdapter<DividendReinvestment>() {
  private val options: JsonReader.Options = JsonReader.Options.of("setting")

  private val settingAdapter: JsonAdapter<Setting> =
      moshi.adapter(Setting::class.java, emptySet(), "setting")

  /**
   * The capacity 42 is exactly the result's length: 21 characters for the prefix and its
   * parenthesis, 20 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("DividendReinvestment").append(')')
  }

  override fun fromJson(reader: JsonReader): DividendReinvestment {
    var setting: Setting? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here, while an absent key only fails after the loop.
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
    return DividendReinvestment(
        setting = setting ?: throw Util.missingProperty("setting", "setting", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DividendReinvestment?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("setting")
    settingAdapter.toJson(writer, value_.setting)
    writer.endObject()
  }
}
