/*
 * Reads and writes SurveyOptionsResponse as a JSON object with Moshi. Names are matched through
 * the options table, id is parsed with the UUID adapter, and text and slug share one String
 * adapter. Every property is required, and unknown names are skipped.
 */
package com.velvomex.client.coach.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

class SurveyOptionsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SurveyOptionsResponse>() {
  /**
   * Indices 0, 1 and 2 here are what selectName returns for the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "text", "slug")

  private val idAdapter: JsonAdapter<UUID> = moshi.adapter<UUID>(UUID::class.java, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "text")

  override fun fromJson(reader: JsonReader): SurveyOptionsResponse {
    reader.beginObject()
    var id: UUID? = null
    var text: String? = null
    var slug: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present but null value fails at once: for {"id":"...","text":null} the text branch
        // throws before the missing slug is ever checked.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        2 -> slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys absent from the object leave their locals null and throw missingProperty here, with id
    // checked first.
    return SurveyOptionsResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader),
        slug = slug ?: throw Util.missingProperty("slug", "slug", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SurveyOptionsResponse?) {
    // Writing a nullable value needs nullSafe; otherwise this throws.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes id, text and slug in that order every time.
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("slug")
    stringAdapter.toJson(writer, value_.slug)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(")
      append("SurveyOptionsResponse")
      append(')')
    }
}
