/*
 * Converts AdviceCenterView to and from a JSON object with the keys "header" and "feed", handing
 * each value to a nested adapter that the supplied Moshi instance resolves once at construction.
 * fromJson gathers the fields into nullable locals in whatever key order arrives and skips unknown
 * keys. It builds the object only after the closing brace, so a missing or null key throws with
 * the JSON path. toJson always writes both keys in a fixed order.
 */
package com.velvomex.client.coach.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class AdviceCenterViewJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AdviceCenterView>() {
  /**
   * Positions here must match the when branches in fromJson: 0 is header and 1 is feed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header", "feed")

  private val headerAdapter: JsonAdapter<AdviceCenterHeader> = moshi.adapter(AdviceCenterHeader::class.java,
      emptySet(), "header")

  private val feedAdapter: JsonAdapter<List<AdviceCenterTile>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AdviceCenterTile::class.java), emptySet(), "feed")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AdviceCenterView").append(')') }

  public override fun fromJson(reader: JsonReader): AdviceCenterView {
      var header_: AdviceCenterHeader? = null
      var feed: List<AdviceCenterTile>? = null
      reader.beginObject()
      while (reader.hasNext()) {
      when (reader.selectName(options)) {
      // An explicit JSON null throws at once. A repeated key overwrites the earlier value.
      0 -> header_ = headerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_", "header", reader)
      1 -> feed = feedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feed", "feed", reader)
      -1 -> {
        // selectName gives -1 for any key not in options, so the name and its whole value are
        // skipped to keep the reader on the next key.
        reader.skipName()
        reader.skipValue()
      }
      }
      }
      reader.endObject()
      // Absent keys are only detected here, after the full object has been consumed.
      return AdviceCenterView(
        header = header_ ?: throw Util.missingProperty("header_", "header", reader),
        feed = feed ?: throw Util.missingProperty("feed", "feed", reader)
      )
  }

  public override fun toJson(writer: JsonWriter, `value_`: AdviceCenterView?) {
      // Only a nullSafe wrapper lets a null root value through.
      if (`value_` == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("header")
      headerAdapter.toJson(writer, `value_`.header)
      writer.name("feed")
      feedAdapter.toJson(writer, `value_`.feed)
      writer.endObject()
  }
}
