/*
 * Converts AgreementDetail to and from a JSON object with the keys "title", "description" and
 * "tooltip". One String adapter serves both text fields, and the tooltip goes to Moshi's
 * TooltipContent adapter. fromJson gathers values into nullable locals while it walks the names,
 * then checks the required ones after endObject.
 */
package com.velvomex.api.alnozo.model.subscriptionmanagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.api.alnozo.model.TooltipContent

class AgreementDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AgreementDetail>() {
  /**
   * Position fixes the branch: "title" is 0, "description" is 1 and "tooltip" is 2. Any other name
   * gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "tooltip")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * It is typed as nullable because tooltip is optional, so a JSON null is kept rather than
   * rejected.
   */
  private val nullableTooltipContentAdapter: JsonAdapter<TooltipContent?> =
      moshi.adapter(TooltipContent::class.java, emptySet(), "tooltip")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("AgreementDetail").append(')') }

  override fun fromJson(reader: JsonReader): AgreementDetail {
    var title: String? = null
    var description: String? = null
    var tooltip: TooltipContent? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null title fails immediately, while a missing title is only caught after
          // the loop.
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
              "title", reader)
        }
        1 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
        }
        2 -> {
          // No null check here: both a JSON null and a missing key leave tooltip as null.
          tooltip = nullableTooltipContentAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"title":"A"} fails on description, while {"title":"A","description":"B"}
    // builds an AgreementDetail with a null tooltip.
    return AgreementDetail(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        tooltip = tooltip,
    )
  }

  /**
   * The fields are written in a fixed order, and a null value_ is refused unless the adapter is
   * wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: AgreementDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("tooltip")
    nullableTooltipContentAdapter.toJson(writer, value_.tooltip)
    writer.endObject()
  }
}
