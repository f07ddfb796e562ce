/*
 * Maps SubscriberSecondaryAction to and from a JSON object with four required keys. Values are
 * gathered into nullable locals while keys arrive in any order. The object is built only after
 * endObject, so a missing key is detected once the whole object has been read. One String adapter
 * serves header, subheader and mixpanel, and cta is delegated to the ActionCta adapter from Moshi.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscriberSecondaryActionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubscriberSecondaryAction>() {
  /**
   * The order of names here fixes the selectName results 0 to 3 that the when branches below
   * depend on. Reordering the names without changing the branches would assign values to the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header", "subheader", "cta",
      "mixpanel")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "header")

  private val ctaAdapter: JsonAdapter<ActionCta> = moshi.adapter(ActionCta::class.java,
      emptySet(), "cta")

  override fun fromJson(reader: JsonReader): SubscriberSecondaryAction {
    var header: String? = null
    var subheader: String? = null
    var cta: ActionCta? = null
    var mixpanel: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any field throws at once through unexpectedNull, while an absent key is
        // reported only after the loop, by missingProperty.
        0 -> header = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_",
            "header", reader)
        1 -> subheader = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subheader",
            "subheader", reader)
        2 -> cta = ctaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta", "cta", reader)
        3 -> mixpanel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mixpanel",
            "mixpanel", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubscriberSecondaryAction(
        header = header ?: throw Util.missingProperty("header_", "header", reader),
        subheader = subheader ?: throw Util.missingProperty("subheader", "subheader", reader),
        cta = cta ?: throw Util.missingProperty("cta", "cta", reader),
        mixpanel = mixpanel ?: throw Util.missingProperty("mixpanel", "mixpanel", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SubscriberSecondaryAction?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    stringAdapter.toJson(writer, value.header)
    writer.name("subheader")
    stringAdapter.toJson(writer, value.subheader)
    writer.name("cta")
    ctaAdapter.toJson(writer, value.cta)
    writer.name("mixpanel")
    stringAdapter.toJson(writer, value.mixpanel)
    writer.endObject()
  }

  /**
   * 47 = 21 + 25 + 1, the exact length of the resulting text.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("SubscriberSecondaryAction").append(')')
    }
}
