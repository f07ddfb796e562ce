/*
 * Reads and writes OnboardingPromotion, passing the type value to the Moshi adapter for
 * PromotionType. Reading accepts keys in any order and skips unknown keys. It fails both when type
 * is JSON null and when it never appears. Writing emits exactly one key, type.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class OnboardingPromotionJsonAdapter(moshi: Moshi) : JsonAdapter<OnboardingPromotion>() {
  /**
   * Position in this list is the index selectName returns: type is 0, and any other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type")

  private val typeAdapter: JsonAdapter<PromotionType> =
      moshi.adapter(PromotionType::class.java, emptySet(), "type")

  /**
   * Capacity 41 is the label length: 21 characters for the prefix and parenthesis, 19 for the
   * class name, and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("OnboardingPromotion").append(')')
  }

  override fun fromJson(reader: JsonReader): OnboardingPromotion {
    // Stays null until the key is read, which lets the check after the loop tell that type was
    // absent.
    var type: PromotionType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails here at once, separately from the missing-key error raised after the
        // loop.
        0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consuming both the name and its value leaves the reader at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OnboardingPromotion(
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  /**
   * Null input is refused instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: OnboardingPromotion?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
