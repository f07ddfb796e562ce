/*
 * Reads and writes AdviceCenterTipTile as a JSON object with three required keys: id, header and
 * body. id is delegated to the AdviceCenterTileId adapter, and one string adapter handles both
 * text fields. Reading scans keys in any order into nullable locals and builds the tile after the
 * object closes. Writing emits the same three keys in fixed order.
 */
package com.velvomex.client.coach.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AdviceCenterTile_AdviceCenterTipTileJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AdviceCenterTile.AdviceCenterTipTile>() {
  /**
   * Indices match the when branches in fromJson: id=0, header=1, body=2. Any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "header", "body")

  private val idAdapter: JsonAdapter<AdviceCenterTileId> =
      moshi.adapter<AdviceCenterTileId>(AdviceCenterTileId::class.java, emptySet(), "id")

  private val headerAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "header")

  /**
   * For example, {"id":{"uuid":...},"header":"h"} passes the loop, then fails after endObject
   * because body was never set.
   */
  override fun fromJson(reader: JsonReader): AdviceCenterTile.AdviceCenterTipTile {
    var id: AdviceCenterTileId? = null
    var header: String? = null
    var body: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> header = headerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_", "header",
            reader)
        2 -> body = headerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AdviceCenterTile.AdviceCenterTipTile(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        header = header ?: throw Util.missingProperty("header_", "header", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader)
    )
  }

  /**
   * Null is refused instead of being written. The nullSafe() wrapper is what turns null into JSON
   * null.
   */
  override fun toJson(writer: JsonWriter, value: AdviceCenterTile.AdviceCenterTipTile?) {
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
    writer.endObject()
  }

  /**
   * 58 = 21-character prefix + 36-character type name + ')'.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("AdviceCenterTile.AdviceCenterTipTile").append(')')
    }
}
