/*
 * Reads and writes SubscriberSection as a JSON object with six keys: five are required and
 * "action" may be null. Each key is routed by its index in options to a dedicated adapter taken
 * from Moshi at construction, including a parameterized List<SubscriberContent> adapter. fromJson
 * collects values into nullable locals and builds the section after endObject. toJson writes all
 * six keys in a fixed order.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.net.URL

class SubscriberSectionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubscriberSection>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("header", "subheader", "action", "style", "cta", "contents")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "header")

  /**
   * Creating this adapter needs an adapter for URL registered with the Moshi instance, because
   * Moshi's built-in adapters do not cover it.
   */
  private val urlAdapter: JsonAdapter<URL?> = moshi.adapter(URL::class.java, emptySet(),
      "action")

  private val styleAdapter: JsonAdapter<SubscriberContentStyle> =
      moshi.adapter(SubscriberContentStyle::class.java, emptySet(), "style")

  private val ctaAdapter: JsonAdapter<ActionCta> = moshi.adapter(ActionCta::class.java,
      emptySet(), "cta")

  /**
   * newParameterizedType keeps the element type, so each entry is decoded with the
   * SubscriberContent adapter.
   */
  private val contentsAdapter: JsonAdapter<List<SubscriberContent>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SubscriberContent::class.java),
      emptySet(), "contents")

  override fun fromJson(reader: JsonReader): SubscriberSection {
    var header: String? = null
    var subheader: String? = null
    var action: URL? = null
    var style: SubscriberContentStyle? = null
    var cta: ActionCta? = null
    var contents: List<SubscriberContent>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> header = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_",
            "header", reader)
        1 -> subheader = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subheader",
            "subheader", reader)
        // action has no null check, so a JSON null and a missing key both leave it null. A
        // repeated key keeps the last value.
        2 -> action = urlAdapter.fromJson(reader)
        3 -> style = styleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("style", "style",
            reader)
        4 -> cta = ctaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta", "cta", reader)
        // An empty JSON array is accepted and yields an empty list; only null or absence fails.
        5 -> contents = contentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contents",
            "contents", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubscriberSection(
        header = header ?: throw Util.missingProperty("header_", "header", reader),
        subheader = subheader ?: throw Util.missingProperty("subheader", "subheader", reader),
        action = action,
        style = style ?: throw Util.missingProperty("style", "style", reader),
        cta = cta ?: throw Util.missingProperty("cta", "cta", reader),
        contents = contents ?: throw Util.missingProperty("contents", "contents", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SubscriberSection?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    stringAdapter.toJson(writer, value.header)
    writer.name("subheader")
    stringAdapter.toJson(writer, value.subheader)
    // The "action" name is written even when action is null, which leaves the null case to
    // urlAdapter.
    writer.name("action")
    urlAdapter.toJson(writer, value.action)
    writer.name("style")
    styleAdapter.toJson(writer, value.style)
    writer.name("cta")
    ctaAdapter.toJson(writer, value.cta)
    writer.name("contents")
    contentsAdapter.toJson(writer, value.contents)
    writer.endObject()
  }

  /**
   * 39 = 21 + 17 + 1, the exact length of the built string.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SubscriberSection").append(')')
    }
}
