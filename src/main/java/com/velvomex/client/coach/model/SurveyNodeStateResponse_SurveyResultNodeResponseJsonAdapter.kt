/*
 * Converts the survey result node between JSON objects and
 * SurveyNodeStateResponse.SurveyResultNodeResponse values through Moshi. fromJson walks the
 * object's names and matches each against the options table. It parses each value with the UUID or
 * String adapter obtained from the Moshi instance at construction. toJson writes every property
 * back in the same fixed order. Both adapters are held as fields and reused across calls, and all
 * ten properties are required in both directions.
 */
package com.velvomex.client.coach.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

class SurveyNodeStateResponse_SurveyResultNodeResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SurveyNodeStateResponse.SurveyResultNodeResponse>() {
  /**
   * The position of each name here is the index selectName returns, so it must stay in step with
   * the when branches 0 to 9 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "slug",
      "primaryText", "secondaryText", "primaryCta", "primaryAction", "secondaryCta",
      "secondaryAction", "imageUrl")

  private val idAdapter: JsonAdapter<UUID> = moshi.adapter<UUID>(UUID::class.java, emptySet(),
      "id")

  /**
   * One String adapter serves all nine text properties, not only type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "type")

  /**
   * Reads one JSON object whose keys may come in any order, and a repeated key keeps its last
   * value. Example: for {"id":..., "extra":1}, "extra" is skipped and construction then fails on
   * the missing type.
   */
  override fun fromJson(reader: JsonReader): SurveyNodeStateResponse.SurveyResultNodeResponse {
    reader.beginObject()
    var id: UUID? = null
    var type: String? = null
    var slug: String? = null
    var primaryText: String? = null
    var secondaryText: String? = null
    var primaryCta: String? = null
    var primaryAction: String? = null
    var secondaryCta: String? = null
    var secondaryAction: String? = null
    var imageUrl: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here with unexpectedNull, which is separate from an absent
        // key, checked after the loop.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        2 -> slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug",
            reader)
        3 -> primaryText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("primaryText",
            "primaryText", reader)
        4 -> secondaryText = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("secondaryText", "secondaryText", reader)
        5 -> primaryCta = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("primaryCta", "primaryCta", reader)
        6 -> primaryAction = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("primaryAction", "primaryAction", reader)
        7 -> secondaryCta = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("secondaryCta", "secondaryCta", reader)
        8 -> secondaryAction = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("secondaryAction", "secondaryAction", reader)
        9 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
            "imageUrl", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards the whole value, including nested objects or arrays, so extra fields from the
          // server do not stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Locals still null here mean the key never appeared; the first such property in declaration
    // order raises missingProperty.
    return SurveyNodeStateResponse.SurveyResultNodeResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
        primaryText = primaryText ?: throw Util.missingProperty("primaryText", "primaryText",
            reader),
        secondaryText = secondaryText ?: throw Util.missingProperty("secondaryText",
            "secondaryText", reader),
        primaryCta = primaryCta ?: throw Util.missingProperty("primaryCta", "primaryCta", reader),
        primaryAction = primaryAction ?: throw Util.missingProperty("primaryAction",
            "primaryAction", reader),
        secondaryCta = secondaryCta ?: throw Util.missingProperty("secondaryCta", "secondaryCta",
            reader),
        secondaryAction = secondaryAction ?: throw Util.missingProperty("secondaryAction",
            "secondaryAction", reader),
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: SurveyNodeStateResponse.SurveyResultNodeResponse?) {
    // Null values are rejected instead of written as JSON null, so a nullSafe wrapper is needed
    // where the value can be null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All ten names are written, each followed by its value through the same adapters fromJson
    // uses, so the output parses back with this adapter.
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("slug")
    stringAdapter.toJson(writer, value_.slug)
    writer.name("primaryText")
    stringAdapter.toJson(writer, value_.primaryText)
    writer.name("secondaryText")
    stringAdapter.toJson(writer, value_.secondaryText)
    writer.name("primaryCta")
    stringAdapter.toJson(writer, value_.primaryCta)
    writer.name("primaryAction")
    stringAdapter.toJson(writer, value_.primaryAction)
    writer.name("secondaryCta")
    stringAdapter.toJson(writer, value_.secondaryCta)
    writer.name("secondaryAction")
    stringAdapter.toJson(writer, value_.secondaryAction)
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.endObject()
  }

  /**
   * 70 only sizes the builder's initial capacity; the resulting text is the same at any value.
   */
  override fun toString(): String = buildString(70) {
      append("GeneratedJsonAdapter(")
      append("SurveyNodeStateResponse.SurveyResultNodeResponse")
      append(')')
    }
}
