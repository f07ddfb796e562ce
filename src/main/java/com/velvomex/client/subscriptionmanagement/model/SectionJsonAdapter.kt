/*
 * Converts Section to and from a JSON object with the keys "title" and "features". It passes the
 * string to Moshi's String adapter and the array to an adapter built for a List of Feature.
 * fromJson collects both values in a loop over names and builds Section only after the object
 * closes, so either key may come first. Both keys are required and must not be null. toJson always
 * writes title before features.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DeprecatedCallableAddReplaceWith", "unused", "ArrayInDataClass", "UNCHECKED_CAST", "RedundantVisibilityModifier")
public class SectionJsonAdapter(moshi: Moshi) : JsonAdapter<Section>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "features")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * newParameterizedType carries the Feature element type, which the raw List class alone would
   * lose.
   */
  private val listOfFeatureAdapter: JsonAdapter<List<Feature>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Feature::class.java), emptySet(),
      "features")

  public override fun toString(): String {
    // Capacity 29 is 21 prefix characters, 7 for "Section" and the closing parenthesis.
    val stringBuilder = StringBuilder(29)
    stringBuilder.append("GeneratedJsonAdapter(").append("Section").append(')')
    return stringBuilder.toString()
  }

  public override fun fromJson(reader: JsonReader): Section {
    var _reader: JsonReader = reader
    var title: String? = null
    var features: List<Feature>? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(_reader)
          if (title == null) {
              throw Util.unexpectedNull("title", "title", _reader)
          }
        }
        1 -> {
          features = listOfFeatureAdapter.fromJson(_reader)
          if (features == null) {
              throw Util.unexpectedNull("features", "features", _reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // A key seen twice keeps its later value, and a key never seen throws here rather than
    // building a partial Section.
    return Section(
        title = title ?: throw Util.missingProperty("title", "title", _reader),
        features = features ?: throw Util.missingProperty("features", "features", _reader)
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
