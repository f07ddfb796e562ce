/*
 * Decodes and encodes SurveyNodeResponse as a JSON object with six required keys: "id", "type",
 * "slug", "primaryText", "secondaryText" and "options". The id goes through a UUID adapter. The
 * four text fields share one String adapter. The options list uses a parameterized List adapter.
 * fromJson accepts keys in any order and skips unknown ones. It throws on an explicit null
 * immediately and on a missing key only after the object closes, naming both the Kotlin property
 * and the JSON key. toJson writes all six keys in the order listed above. It refuses a null root
 * value unless the adapter is wrapped in nullSafe.
 */
package com.velvomex.client.coach.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.UUID

public class SurveyNodeStateResponse_SurveyNodeResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SurveyNodeStateResponse.SurveyNodeResponse>() {
  /**
   * The array order fixes the indexes used in fromJson: id 0, type 1, slug 2, primaryText 3,
   * secondaryText 4, options 5. Reordering it misroutes values.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "slug", "primaryText", "secondaryText", "options")

  private val idAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "id")

  /**
   * The "type" label only tags this adapter for error messages. The same instance also serves
   * slug, primaryText and secondaryText.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

  /**
   * The List element type is rebuilt at runtime with Types, because a Class literal alone would
   * lose SurveyOptionsResponse.
   */
  private val optionsAdapter: JsonAdapter<List<SurveyOptionsResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SurveyOptionsResponse::class.java), emptySet(), "options")

  public override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("SurveyNodeStateResponse.SurveyNodeResponse").append(')')
      }

  public override fun fromJson(reader: JsonReader): SurveyNodeStateResponse.SurveyNodeResponse {
      var id: UUID? = null
      var type: String? = null
      var slug: String? = null
      var primaryText: String? = null
      var secondaryText: String? = null
      // The trailing underscore avoids a clash with the options field above. The error messages
      // therefore name "options_" as the property.
      var options_: List<SurveyOptionsResponse>? = null
      reader.beginObject()
      while (reader.hasNext()) {
      when (reader.selectName(options)) {
      0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
      // For example, {"type": null} throws here, whereas omitting "type" fails later in the
      // constructor call.
      1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
      2 -> slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug", reader)
      3 -> primaryText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("primaryText", "primaryText",
          reader)
      4 -> secondaryText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("secondaryText",
          "secondaryText", reader)
      5 -> options_ = optionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("options_", "options", reader)
      -1 -> {
        reader.skipName()
        reader.skipValue()
      }
      }
      }
      reader.endObject()
      // Each elvis throws on the first absent field in declaration order. With id and slug both
      // missing, only id is reported.
      return SurveyNodeStateResponse.SurveyNodeResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
        primaryText = primaryText ?: throw Util.missingProperty("primaryText", "primaryText", reader),
        secondaryText = secondaryText ?: throw Util.missingProperty("secondaryText", "secondaryText", reader),
        options = options_ ?: throw Util.missingProperty("options_", "options", reader)
      )
  }

  public override fun toJson(writer: JsonWriter, `value_`: SurveyNodeStateResponse.SurveyNodeResponse?) {
      // A nullable parameter is kept to match the JsonAdapter signature, but null is rejected
      // here.
      if (`value_` == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      idAdapter.toJson(writer, `value_`.id)
      writer.name("type")
      stringAdapter.toJson(writer, `value_`.type)
      writer.name("slug")
      stringAdapter.toJson(writer, `value_`.slug)
      writer.name("primaryText")
      stringAdapter.toJson(writer, `value_`.primaryText)
      writer.name("secondaryText")
      stringAdapter.toJson(writer, `value_`.secondaryText)
      writer.name("options")
      optionsAdapter.toJson(writer, `value_`.options)
      writer.endObject()
  }
}
