/*
 * Converts UnavailableSource to and from a JSON object with six keys. The field adapters are
 * looked up once from the Moshi passed to the constructor, and fromJson and toJson reuse them.
 * fromJson collects values into nullable locals while it walks the object, then builds the data
 * class. It enforces that every field except tooltip was present and non-null. toJson writes all
 * six keys in a fixed order.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

class UnavailableSourceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UnavailableSource>() {
  /**
   * The indices 0 to 5 that selectName returns follow this key order and must stay aligned with
   * the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "description",
      "iconUrl", "action", "tooltip", "transferLimits")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val urlAdapter: JsonAdapter<URL> = moshi.adapter(URL::class.java, emptySet(), "iconUrl")

  private val actionAdapter: JsonAdapter<SourceAction> = moshi.adapter(SourceAction::class.java,
      emptySet(), "action")

  /**
   * This adapter is typed as nullable because tooltip is the one optional field, so a null it
   * returns is kept rather than rejected.
   */
  private val toolTipAdapter: JsonAdapter<ToolTip?> = moshi.adapter(ToolTip::class.java,
      emptySet(), "tooltip")

  private val limitUrisAdapter: JsonAdapter<LimitUris> = moshi.adapter(LimitUris::class.java,
      emptySet(), "transferLimits")

  /**
   * The capacity of 39 equals the result length: 21 + 17 + 1.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("UnavailableSource").append(')')
  }

  override fun fromJson(reader: JsonReader): UnavailableSource {
    var name: String? = null
    var description: String? = null
    var iconUrl: URL? = null
    var action: SourceAction? = null
    var tooltip: ToolTip? = null
    var transferLimits: LimitUris? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)

        1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)

        2 -> iconUrl = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl",
            "iconUrl", reader)

        3 -> action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
            "action", reader)

        // Unlike the other branches, this one accepts an explicit JSON null. An absent key also
        // leaves tooltip null.
        4 -> tooltip = toolTipAdapter.fromJson(reader)
        5 -> transferLimits = limitUrisAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "transferLimits", "transferLimits", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys throw missingProperty here. A repeated key would already have replaced
    // its earlier value.
    return UnavailableSource(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "iconUrl", reader),
        action = action ?: throw Util.missingProperty("action", "action", reader),
        tooltip = tooltip,
        transferLimits = transferLimits ?: throw Util.missingProperty("transferLimits",
            "transferLimits", reader)
    )
  }

  /**
   * Throws NullPointerException instead of writing null; callers that need nullable values wrap
   * the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: UnavailableSource?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("iconUrl")
    urlAdapter.toJson(writer, value_.iconUrl)
    writer.name("action")
    actionAdapter.toJson(writer, value_.action)
    // The key is named even when tooltip is null. Whether a JSON null is then emitted depends on
    // toolTipAdapter and on the writer's serializeNulls setting.
    writer.name("tooltip")
    toolTipAdapter.toJson(writer, value_.tooltip)
    writer.name("transferLimits")
    limitUrisAdapter.toJson(writer, value_.transferLimits)
    writer.endObject()
  }
}
