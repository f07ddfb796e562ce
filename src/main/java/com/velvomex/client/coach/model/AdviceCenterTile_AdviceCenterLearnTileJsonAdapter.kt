/*
 * Reads and writes AdviceCenterLearnTile as a JSON object with five required keys: id, header,
 * body, eyebrow and action. id, eyebrow and the URL in action go through their own Moshi adapters,
 * and header and body share one string adapter. Values are gathered into nullable locals while
 * scanning, and the tile is built only after endObject. A missing or null key therefore fails the
 * whole read, while unknown keys are skipped.
 */
package com.velvomex.client.coach.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

internal class AdviceCenterTile_AdviceCenterLearnTileJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AdviceCenterTile.AdviceCenterLearnTile>() {
  /**
   * The index in this list is the number selectName returns: id=0, header=1, body=2, eyebrow=3,
   * action=4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "header",
      "body",
      "eyebrow",
      "action")

  private val idAdapter: JsonAdapter<AdviceCenterTileId> =
      moshi.adapter<AdviceCenterTileId>(AdviceCenterTileId::class.java, emptySet(), "id")

  private val headerAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "header")

  private val eyebrowAdapter: JsonAdapter<AdviceCenterEyebrow> =
      moshi.adapter<AdviceCenterEyebrow>(AdviceCenterEyebrow::class.java, emptySet(),
      "eyebrow")

  /**
   * How the action text turns into a URL, and what happens when it is malformed, depends on the
   * URL adapter registered with Moshi.
   */
  private val actionAdapter: JsonAdapter<URL> = moshi.adapter<URL>(URL::class.java, emptySet(),
      "action")

  override fun fromJson(reader: JsonReader): AdviceCenterTile.AdviceCenterLearnTile {
    var id: AdviceCenterTileId? = null
    var header: String? = null
    var body: String? = null
    var eyebrow: AdviceCenterEyebrow? = null
    var action: URL? = null
    reader.beginObject()
    // Keys may come in any order. If one repeats, its last value replaces the earlier ones.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> header = headerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_", "header",
            reader)
        2 -> body = headerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
            reader)
        3 -> eyebrow = eyebrowAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eyebrow",
            "eyebrow", reader)
        // A null action throws here. An action key that never appears is only caught after the
        // loop.
        4 -> action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
            "action", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are reported in declaration order, so with eyebrow and action both absent, the
    // error names eyebrow.
    return AdviceCenterTile.AdviceCenterLearnTile(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        header = header ?: throw Util.missingProperty("header_", "header", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader),
        eyebrow = eyebrow ?: throw Util.missingProperty("eyebrow", "eyebrow", reader),
        action = action ?: throw Util.missingProperty("action", "action", reader)
    )
  }

  /**
   * Output uses a fixed key order, id, header, body, eyebrow, action, whatever order the input
   * had.
   */
  override fun toJson(writer: JsonWriter, value: AdviceCenterTile.AdviceCenterLearnTile?) {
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
    writer.name("eyebrow")
    eyebrowAdapter.toJson(writer, value.eyebrow)
    writer.name("action")
    actionAdapter.toJson(writer, value.action)
    writer.endObject()
  }

  /**
   * 60 = 21-character prefix + 38-character type name + ')'.
   */
  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("AdviceCenterTile.AdviceCenterLearnTile").append(')')
    }
}
