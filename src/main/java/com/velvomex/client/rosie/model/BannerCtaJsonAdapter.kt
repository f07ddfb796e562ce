/*
 * Converts BannerCta to and from a JSON object with keys title and action. Reading walks the
 * object's keys in any order and matches each against the options table. It hands each value to
 * the String or BannerAction adapter and skips unknown keys. Missing keys are reported only after
 * the closing brace. Writing emits both keys in a fixed order.
 */
package com.velvomex.client.rosie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BannerCtaJsonAdapter(moshi: Moshi) : JsonAdapter<BannerCta>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "action")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val bannerActionAdapter: JsonAdapter<BannerAction> =
      moshi.adapter(BannerAction::class.java, emptySet(), "action")

  public override fun fromJson(reader: JsonReader): BannerCta {
    var title: String? = null
    var action: BannerAction? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and an explicit JSON null throws with the
      // reader's path instead of being accepted.
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> action = bannerActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
            "action", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BannerCta(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        action = action ?: throw Util.missingProperty("action", "action", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BannerCta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("action")
    bannerActionAdapter.toJson(writer, value_.action)
    writer.endObject()
  }

  /**
   * Capacity 31 is the exact length of GeneratedJsonAdapter(BannerCta): 21 for the prefix, 9 for
   * the name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("BannerCta").append(')')
  }
}
