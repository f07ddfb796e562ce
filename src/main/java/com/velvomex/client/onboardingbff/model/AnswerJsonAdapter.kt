/*
 * Converts Answer to and from a JSON object with one field per property, using one adapter per
 * value type taken from the supplied Moshi. Reading stores each known key in a local variable and
 * skips unknown keys. It then builds the Answer and fails if key or title is missing or null.
 * Writing emits all seven fields in a fixed order.
 */
package com.velvomex.client.onboardingbff.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

/**
 * This class is a copy of the generated version from moshi api code generator.
 */
internal class AnswerJsonAdapter(moshi: Moshi) : JsonAdapter<Answer>() {
  /**
   * The order of these names fixes the indexes that selectName returns in fromJson, so reordering
   * them means renumbering the when branches.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("key", "title", "subtitle", "followUpQuestionKey", "androidIcon",
      "iosIcon", "webIcon")

  /**
   * This adapter is shared by key and title; the field name passed here appears in Moshi's error
   * messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "key")

  /**
   * It resolves the same String type as stringAdapter, but it is used for properties where a JSON
   * null simply stays null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, setOf(), "subtitle")

  /**
   * A single URL adapter serves all three icon fields.
   */
  private val urlAdapter: JsonAdapter<URL> = moshi.adapter(URL::class.java, setOf(),
      "androidIcon")

  override fun fromJson(reader: JsonReader): Answer {
    // Every property starts as null, so after the loop a null means either that the key was absent
    // or that an optional value was null.
    var key: String? = null
    var title: String? = null
    var subtitle: String? = null
    var followUpQuestionKey: String? = null
    var androidIcon: URL? = null
    var iosIcon: URL? = null
    var webIcon: URL? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, {"key":null} throws unexpectedNull at once, while omitting key throws
        // missingProperty only after the whole object has been read.
        0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key",
            reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        // Optional fields treat null and absence alike; if a key repeats, its last value is kept.
        2 -> subtitle = nullableStringAdapter.fromJson(reader)
        3 -> followUpQuestionKey = nullableStringAdapter.fromJson(reader)
        4 -> androidIcon = urlAdapter.fromJson(reader)
        5 -> iosIcon = urlAdapter.fromJson(reader)
        6 -> webIcon = urlAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name consumes nested objects or arrays, so extra
          // fields never break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only key and title are checked here; the other five properties stay null when their keys
    // were absent.
    return Answer(
        key = key ?: throw Util.missingProperty("key", "key", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle,
        followUpQuestionKey = followUpQuestionKey,
        androidIcon = androidIcon,
        iosIcon = iosIcon,
        webIcon = webIcon
    )
  }

  /**
   * Properties are written in the same order as the options list.
   */
  override fun toJson(writer: JsonWriter, value: Answer?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value.key)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value.subtitle)
    writer.name("followUpQuestionKey")
    nullableStringAdapter.toJson(writer, value.followUpQuestionKey)
    writer.name("androidIcon")
    urlAdapter.toJson(writer, value.androidIcon)
    writer.name("iosIcon")
    urlAdapter.toJson(writer, value.iosIcon)
    writer.name("webIcon")
    urlAdapter.toJson(writer, value.webIcon)
    writer.endObject()
  }

  override fun toString(): String {
    return buildString(28) {
      append("GeneratedJsonAdapter(")
      append("Answer")
      append(')')
    }
  }
}
