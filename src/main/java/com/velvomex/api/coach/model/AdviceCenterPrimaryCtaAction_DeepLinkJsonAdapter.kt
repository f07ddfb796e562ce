/*
 * Converts a DeepLink to and from a JSON object holding one "value" field, with the URL itself
 * read and written by the adapter that the given Moshi supplies for URL. fromJson accepts fields
 * in any order, skips unknown names, and throws if "value" is null or absent; toJson writes just
 * that one field.
 */
package com.velvomex.api.coach.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

class AdviceCenterPrimaryCtaAction_DeepLinkJsonAdapter(moshi: Moshi) :
    JsonAdapter<AdviceCenterPrimaryCtaAction.DeepLink>() {
  /**
   * selectName returns 0 for "value" and -1 for any other name, which the loop then skips.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val uRLAdapter: JsonAdapter<URL> = moshi.adapter(URL::class.java, emptySet(), "value")

  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("AdviceCenterPrimaryCtaAction.DeepLink").append(')')
  }

  override fun fromJson(reader: JsonReader): AdviceCenterPrimaryCtaAction.DeepLink {
    var value_: URL? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "value" appears twice, the later one overwrites the earlier one; an explicit JSON
        // null throws straight away instead of being stored.
        0 -> value_ = uRLAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // value_ is still null here only when "value" never appeared, so missingProperty throws
    // instead of a DeepLink being built.
    return AdviceCenterPrimaryCtaAction.DeepLink(
        value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AdviceCenterPrimaryCtaAction.DeepLink?) {
    // A null DeepLink is refused instead of being written as JSON null; wrapping this adapter with
    // nullSafe() allows null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    uRLAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
