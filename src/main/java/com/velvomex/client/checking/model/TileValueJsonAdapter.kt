/*
 * Converts TileValue objects to and from JSON objects through Moshi. Construction looks up one
 * delegate adapter per property type from the supplied Moshi instance. fromJson streams the
 * object's keys into local variables by matching names against the options table, then checks the
 * required ones and builds the value. toJson writes every property under a fixed key order. The
 * two call-to-action properties are the only optional ones; a missing or null value for any other
 * property raises an error.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TileValueJsonAdapter(moshi: Moshi) : JsonAdapter<TileValue>() {
  /**
   * Position in this list is the index selectName returns, so the when branches below must keep
   * this exact order; a key not in the list gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "subtitle", "primaryCta", "secondaryCta", "isDismissable",
      "analyticsId", "urgency")

  private val idAdapter: JsonAdapter<TileId> = moshi.adapter<TileId>(TileId::class.java, emptySet(), "id")

  /**
   * The last argument only labels the lookup; this one String adapter also reads and writes
   * subtitle and analyticsId.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "title")

  private val ctaAdapter: JsonAdapter<HighlightTileCta> = moshi.adapter<HighlightTileCta>(HighlightTileCta::class.java,
      emptySet(), "primaryCta")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isDismissable")

  private val urgencyAdapter: JsonAdapter<HighlightTileUrgency> = moshi.adapter<HighlightTileUrgency>(HighlightTileUrgency::class.java, emptySet(), "urgency")

  override fun fromJson(reader: JsonReader): TileValue {
    var id: TileId? = null
    var title: String? = null
    var subtitle: String? = null
    var primaryCta: HighlightTileCta? = null
    var secondaryCta: HighlightTileCta? = null
    var isDismissable: Boolean? = null
    var analyticsId: String? = null
    var urgency: HighlightTileUrgency? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again and overwrites the earlier value, so the last occurrence
      // wins.
      when (reader.selectName(options)) {
        0 -> {
            id = idAdapter.fromJson(reader)
            // A required key given as JSON null fails here at once, before the rest of the object
            // is read.
            if (id == null) {
                throw Util.unexpectedNull("id", "id", reader)
            }
        }
        1 -> {
            title = stringAdapter.fromJson(reader)
            if (title == null) {
                throw Util.unexpectedNull("title", "title", reader)
            }
        }
        2 -> {
            subtitle = stringAdapter.fromJson(reader)
            if (subtitle == null) {
                throw Util.unexpectedNull("subtitle", "subtitle", reader)
            }
        }
        // The call-to-action keys have no null check, so an explicit null and an absent key both
        // leave the property null.
        3 -> primaryCta = ctaAdapter.fromJson(reader)
        4 -> secondaryCta = ctaAdapter.fromJson(reader)
        5 -> {
            isDismissable = booleanAdapter.fromJson(reader)
            if (isDismissable == null) {
                throw Util.unexpectedNull("isDismissable", "isDismissable", reader)
            }
        }
        6 -> {
            analyticsId = stringAdapter.fromJson(reader)
            if (analyticsId == null) {
                throw Util.unexpectedNull("analyticsId", "analyticsId", reader)
            }
        }
        7 -> {
            urgency = urgencyAdapter.fromJson(reader)
            if (urgency == null) {
                throw Util.unexpectedNull("urgency", "urgency", reader)
            }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent required keys are caught only after endObject, in this check order; an object holding
    // just id and title fails on subtitle, the first missing one.
    if (id == null) {
      throw Util.missingProperty("id", "id", reader)
    }
    if (title == null) {
      throw Util.missingProperty("title", "title", reader)
    }
    if (subtitle == null) {
      throw Util.missingProperty("subtitle", "subtitle", reader)
    }
    if (isDismissable == null) {
      throw Util.missingProperty("isDismissable", "isDismissable", reader)
    }
    if (analyticsId == null) {
      throw Util.missingProperty("analyticsId", "analyticsId", reader)
    }
    if (urgency == null) {
      throw Util.missingProperty("urgency", "urgency", reader)
    }
    return TileValue(
        id = id,
        title = title,
        subtitle = subtitle,
        primaryCta = primaryCta,
        secondaryCta = secondaryCta,
        isDismissable = isDismissable,
        analyticsId = analyticsId,
        urgency = urgency
    )
  }

  /**
   * Writes all eight keys in one fixed order, whatever order they arrived in when read, and
   * rejects a null TileValue instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: TileValue?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("primaryCta")
    ctaAdapter.toJson(writer, value_.primaryCta)
    writer.name("secondaryCta")
    ctaAdapter.toJson(writer, value_.secondaryCta)
    writer.name("isDismissable")
    booleanAdapter.toJson(writer, value_.isDismissable)
    writer.name("analyticsId")
    stringAdapter.toJson(writer, value_.analyticsId)
    writer.name("urgency")
    urgencyAdapter.toJson(writer, value_.urgency)
    writer.endObject()
  }

  /**
   * Capacity 31 is the exact length: 21 characters of prefix, 9 for TileValue and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("TileValue").append(')') }
}
