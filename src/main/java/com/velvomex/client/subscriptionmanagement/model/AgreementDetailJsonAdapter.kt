/*
 * Reads and writes AgreementDetail as a JSON object with title, description and tooltip keys. One
 * String adapter serves both text fields, and a nullable adapter handles tooltip. fromJson
 * collects values into locals in any key order and checks the required ones after endObject. A
 * null title therefore fails at its key, while an absent title fails only once the object ends.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AgreementDetailJsonAdapter(moshi: Moshi) : JsonAdapter<AgreementDetail>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "tooltip")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  private val nullableTooltipContentAdapter: JsonAdapter<TooltipContent?> =
      moshi.adapter<TooltipContent?>(TooltipContent::class.java, emptySet(), "tooltip")

  /**
   * Capacity 37 is 21 prefix characters plus 15 for AgreementDetail plus 1 for the bracket.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("AgreementDetail").append(')') }

  public override fun fromJson(reader: JsonReader): AgreementDetail {
    var title: String? = null
    var description: String? = null
    var tooltip: TooltipContent? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                reader)
        1 ->
            description = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("description", "description", reader)
        // tooltip accepts an explicit null and stays null when the key is absent, so unlike title
        // and description it is never checked.
        2 -> {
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
    return AgreementDetail(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        tooltip = tooltip
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AgreementDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    // A null tooltip is passed to the nullable adapter as a JSON null; whether the key then
    // appears in the output depends on the writer's null-serialization setting.
    writer.name("tooltip")
    nullableTooltipContentAdapter.toJson(writer, value_.tooltip)
    writer.endObject()
  }
}
