/*
 * Converts CallToAction to and from a JSON object with Moshi. fromJson collects text, path and
 * path_type into nullable locals and skips unknown names. It then requires all three after
 * endObject. toJson writes the same three names in a fixed order. path_type is read and written
 * through whichever RestrictedPathType adapter the given Moshi supplies.
 */
package com.velvomex.client.monolith.statusmessage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * data class CallToAction(
 *   val text: String,
 *   val path: String,
 *   val pathType: RestrictedPathType
 * )
 * ```
 */
internal class CallToActionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CallToAction>() {

  /**
   * The indices 0, 1 and 2 that selectName returns match the branches in fromJson; -1 means a name
   * not in this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "path", "path_type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  private val restrictedPathTypeAdapter: JsonAdapter<RestrictedPathType> =
      moshi.adapter(RestrictedPathType::class.java, emptySet(), "pathType")

  override fun fromJson(reader: JsonReader): CallToAction {
    reader.beginObject()
    var text: String? = null
    var path: String? = null
    var pathType: RestrictedPathType? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        1 -> path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path",
            reader)
        // Unlike Analytics, every field here is non-null: an explicit JSON null fails immediately
        // with unexpectedNull, and a missing key fails after the loop with missingProperty.
        2 -> pathType = restrictedPathTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "pathType", "path_type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CallToAction(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        path = path ?: throw Util.missingProperty("path", "path", reader),
        pathType = pathType ?: throw Util.missingProperty("pathType", "path_type", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: CallToAction?): Unit {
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

  /**
   * 34 is the length of "GeneratedJsonAdapter(CallToAction)": 21 + 12 + 1.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CallToAction").append(')')
  }
}
