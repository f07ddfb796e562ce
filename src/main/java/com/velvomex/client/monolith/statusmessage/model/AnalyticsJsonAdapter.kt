/*
 * Reads and writes Analytics as a JSON object with Moshi. Reading matches the object's names
 * against a fixed option list, stores each matched value in a local and skips unknown names. It
 * builds Analytics only after endObject, and fails if screen_name never appeared. Writing emits
 * all three names in that same order.
 */
package com.velvomex.client.monolith.statusmessage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * data class Analytics(
 *   val screenName: String,
 *   val ctaEventName: String?,
 *   val dismissEventName: String?
 * )
 * ```
 */
internal class AnalyticsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Analytics>() {

  /**
   * selectName returns the index in this list, so 0, 1 and 2 go to the matching branches in
   * fromJson and any other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("screen_name", "cta_event_name",
      "dismiss_event_name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "screenName")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ctaEventName")

  override fun fromJson(reader: JsonReader): Analytics {
    reader.beginObject()
    var screenName: String? = null
    var ctaEventName: String? = null
    var dismissEventName: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for screen_name fails here at once, while a missing key fails after the
        // loop; a repeated key overwrites the earlier value.
        0 -> screenName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenName",
            "screen_name", reader)
        1 -> ctaEventName = nullableStringAdapter.fromJson(reader)
        2 -> dismissEventName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Analytics(
        screenName = screenName
            ?: throw Util.missingProperty("screenName", "screen_name", reader),
        ctaEventName = ctaEventName,
        dismissEventName = dismissEventName)
  }

  override fun toJson(writer: JsonWriter, value_: Analytics?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen_name")
    stringAdapter.toJson(writer, value_.screenName)
    writer.name("cta_event_name")
    nullableStringAdapter.toJson(writer, value_.ctaEventName)
    writer.name("dismiss_event_name")
    nullableStringAdapter.toJson(writer, value_.dismissEventName)
    writer.endObject()
  }

  /**
   * 31 is the exact length of "GeneratedJsonAdapter(Analytics)": 21 + 9 + 1.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Analytics").append(')')
  }
}
