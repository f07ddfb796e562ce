/*
 * Reads and writes AdviceCenterActionTile as a JSON object with keys id, header, body and
 * primaryCta, and passes id and primaryCta to their own Moshi adapters. fromJson stores each key
 * in a nullable local as it arrives, in any order. It builds the tile only after the object
 * closes, so all four keys are required and none may be null. toJson writes them back in the fixed
 * order id, header, body, primaryCta.
 */
package com.velvomex.client.coach.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AdviceCenterTile_AdviceCenterActionTileJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AdviceCenterTile.AdviceCenterActionTile>() {
  /**
   * The position in this list fixes the numbers matched in fromJson: id=0, header=1, body=2,
   * primaryCta=3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "header",
      "body",
      "primaryCta")

  private val idAdapter: JsonAdapter<AdviceCenterTileId> =
      moshi.adapter<AdviceCenterTileId>(AdviceCenterTileId::class.java, emptySet(), "id")

  /**
   * Serves both header and body, since both are plain strings.
   */
  private val headerAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "header")

  private val ctaAdapter: JsonAdapter<AdviceCenterPrimaryCta> =
      moshi.adapter<AdviceCenterPrimaryCta>(AdviceCenterPrimaryCta::class.java, emptySet(),
      "primaryCta")

  override fun fromJson(reader: JsonReader): AdviceCenterTile.AdviceCenterActionTile {
    var id: AdviceCenterTileId? = null
    var header: String? = null
    var body: String? = null
    var primaryCta: AdviceCenterPrimaryCta? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails at once at its key. For example, {"header":null} throws for
        // header even if other keys are also absent.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> header = headerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_", "header",
            reader)
        2 -> body = headerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
            reader)
        3 -> primaryCta = ctaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("primaryCta",
            "primaryCta", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are checked in this order, so when both id and body are missing, the error names
    // id.
    return AdviceCenterTile.AdviceCenterActionTile(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        header = header ?: throw Util.missingProperty("header_", "header", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader),
        primaryCta = primaryCta ?: throw Util.missingProperty("primaryCta", "primaryCta", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AdviceCenterTile.AdviceCenterActionTile?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("header")
    headerAdapter.toJson(writer, value.header)
    writer.name("body")
    headerAdapter.toJson(writer, value.body)
    writer.name("primaryCta")
    ctaAdapter.toJson(writer, value.primaryCta)
    writer.endObject()
  }

  /**
   * 61 = 21-character prefix + 39-character type name + ')'.
   */
  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("AdviceCenterTile.AdviceCenterActionTile").append(')')
    }
}
