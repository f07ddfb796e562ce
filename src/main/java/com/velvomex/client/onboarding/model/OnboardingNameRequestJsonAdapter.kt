/*
 * Converts OnboardingNameRequest to and from a JSON object whose single required key, name, holds
 * a nested object parsed by Moshi's Name adapter. fromJson loops over the keys, keeps the last
 * name value seen and skips the others, then checks for absence after endObject.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OnboardingNameRequestJsonAdapter(moshi: Moshi) : JsonAdapter<OnboardingNameRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  private val nameAdapter: JsonAdapter<Name> = moshi.adapter(Name::class.java, emptySet(), "name")

  override fun fromJson(reader: JsonReader): OnboardingNameRequest {
    var name: Name? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Null is rejected here, so a null name and a missing name fail with different errors.
          name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OnboardingNameRequest(
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OnboardingNameRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output is always {"name": ...}, with no key omitted.
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  /**
   * Capacity 43 is 21 plus 21 plus 1.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("OnboardingNameRequest").append(')') }
}
