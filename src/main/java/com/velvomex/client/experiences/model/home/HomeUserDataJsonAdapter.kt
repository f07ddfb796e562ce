/*
 * Reads and writes HomeUserData as a JSON object with two required string keys. fromJson collects
 * the values into nullable locals and skips unknown keys. It builds the result only after
 * endObject, and throws if either key was null or absent. toJson writes both keys in declaration
 * order.
 */
package com.velvomex.client.experiences.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [HomeUserData].
 */
internal class HomeUserDataJsonAdapter(moshi: Moshi) : JsonAdapter<HomeUserData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("subscriptionTier",
      "subscriptionSinceYear")

  /**
   * One String delegate is shared by both properties, because both are plain strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "subscriptionTier")

  override fun fromJson(reader: JsonReader): HomeUserData {
    var subscriptionTier: String? = null
    var subscriptionSinceYear: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here, before the rest of the object is read.
        0 -> subscriptionTier = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("subscriptionTier", "subscriptionTier", reader)

        1 -> subscriptionSinceYear = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("subscriptionSinceYear", "subscriptionSinceYear", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"subscriptionTier":"x"} leaves subscriptionSinceYear null, so missingProperty
    // is thrown here.
    return HomeUserData(
        subscriptionTier = subscriptionTier ?: throw Util.missingProperty("subscriptionTier",
            "subscriptionTier", reader),
        subscriptionSinceYear = subscriptionSinceYear ?: throw
            Util.missingProperty("subscriptionSinceYear", "subscriptionSinceYear", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HomeUserData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subscriptionTier")
    stringAdapter.toJson(writer, value_.subscriptionTier)
    writer.name("subscriptionSinceYear")
    stringAdapter.toJson(writer, value_.subscriptionSinceYear)
    writer.endObject()
  }

  /**
   * The capacity of 34 is exactly the length of GeneratedJsonAdapter(HomeUserData): 21 + 12 + 1
   * characters.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("HomeUserData").append(')') }
}
