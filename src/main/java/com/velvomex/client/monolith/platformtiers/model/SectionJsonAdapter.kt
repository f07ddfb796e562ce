/*
 * Reads and writes Section as a JSON object with a required title string and a required features
 * array. The array is parsed element by element through a List<Feature> adapter built from Moshi.
 * fromJson accepts keys in any order and skips unknown ones, and toJson writes title and then
 * features.
 */
package com.velvomex.client.monolith.platformtiers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SectionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Section>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "features")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * The parameterized type is built at runtime so Moshi can find an adapter for the list and its
   * Feature elements.
   */
  private val featuresAdapter: JsonAdapter<List<Feature>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Feature::class.java), emptySet(),
      "features")

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Section").append(')') }

  /**
   * An explicit null title or features throws at once. An empty array is accepted and yields an
   * empty list, while an absent key throws missingProperty after endObject.
   */
  override fun fromJson(reader: JsonReader): Section {
    var title: String? = null
    var features: List<Feature>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> features = featuresAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("features", "features", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Section(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        features = features ?: throw Util.missingProperty("features", "features", reader)
    )
  }

  /**
   * Rejects null input; wrap with nullSafe() when a Section may be null.
   */
  override fun toJson(writer: JsonWriter, value_: Section?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("features")
    featuresAdapter.toJson(writer, value_.features)
    writer.endObject()
  }
}
