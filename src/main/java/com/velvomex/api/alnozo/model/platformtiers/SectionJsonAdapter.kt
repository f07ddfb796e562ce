/*
 * Converts a Section to and from a JSON object whose "title" and "features" keys are both
 * required. fromJson reads the object once, keeps each value in a local, and builds the Section
 * only after endObject, so key order in the input does not matter. toJson writes both keys in
 * fixed order through the same two delegate adapters it reads with.
 */
package com.velvomex.api.alnozo.model.platformtiers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SectionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Section>() {
  /**
   * Positions 0 and 1 here are the cases matched in fromJson, so reordering the names would swap
   * which local gets which value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "features")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val listOfFeatureAdapter: JsonAdapter<List<Feature>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Feature::class.java), emptySet(),
      "features")

  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Section").append(')') }

  public override fun fromJson(reader: JsonReader): Section {
    var title: String? = null
    var features: List<Feature>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again, and its later value replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("title", "title", reader)
        1 -> features = listOfFeatureAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("features", "features", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and fails here. An explicit JSON null fails
    // earlier, while it is being read.
    return Section(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        features = features ?: throw Util.missingProperty("features", "features", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Section?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("features")
    listOfFeatureAdapter.toJson(writer, value_.features)
    writer.endObject()
  }
}
