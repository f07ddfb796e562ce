/*
 * Reads and writes CallToAction JSON objects for Moshi, mapping path_type to pathType and sharing
 * one String adapter between text and path. fromJson gathers fields in any order and needs all
 * three, throwing on an explicit null or a missing key. toJson always writes every field.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CallToActionJsonAdapter(moshi: Moshi) : JsonAdapter<CallToAction>() {
  /**
   * The positions 0, 1 and 2 that selectName returns match the when branches in fromJson, so
   * reordering these names means reordering those branches.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("text", "path", "path_type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  private val restrictedPathTypeAdapter: JsonAdapter<RestrictedPathType> =
      moshi.adapter(RestrictedPathType::class.java, emptySet(), "pathType")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CallToAction").append(')')
  }

  override fun fromJson(reader: JsonReader): CallToAction {
    var text: String? = null
    var path: String? = null
    var pathType: RestrictedPathType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            text = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("text", "text", reader)
        }
        1 -> {
            path = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("path", "path", reader)
        }
        2 -> {
          val _tmp = restrictedPathTypeAdapter.fromJson(reader)
          // The error names both the Kotlin property and the JSON key, so the message points to
          // either side of the mapping.
          pathType = _tmp ?: throw Util.unexpectedNull("pathType", "path_type", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped together with their values instead of causing a failure.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"text":"Go","path":"/x"} arrives here with pathType still null and throws a
    // missing-property error naming path_type.
    return CallToAction(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        path = path ?: throw Util.missingProperty("path", "path", reader),
        pathType = pathType ?: throw Util.missingProperty("pathType", "path_type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CallToAction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("path")
    stringAdapter.toJson(writer, value_.path)
    writer.name("path_type")
    restrictedPathTypeAdapter.toJson(writer, value_.pathType)
    writer.endObject()
  }
}
