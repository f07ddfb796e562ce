/*
 * Converts a Path to and from a JSON object keyed id, pathType and name, passing each field to the
 * adapter Moshi supplies for its type. Reading fills local variables as keys arrive in any order
 * and skips unknown keys. The Path is built only after endObject.
 */
package com.velvomex.client.orders.model.path

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PathJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Path>() {
  /**
   * Option indices 0, 1 and 2 match the branches in fromJson, so reordering these names changes
   * which field each key fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "pathType", "name")

  private val idAdapter: JsonAdapter<PathId?> = moshi.adapter(PathId::class.java, emptySet(), "id")

  private val pathTypeAdapter: JsonAdapter<PathType> = moshi.adapter(PathType::class.java, emptySet(),
      "pathType")

  private val nameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  public override fun fromJson(reader: JsonReader): Path {
    var id: PathId? = null
    var pathType: PathType? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // id and name accept an explicit JSON null, and they stay null when their key is absent.
          id = idAdapter.fromJson(reader)
        }
        1 -> {
          pathType = pathTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pathType",
              "pathType", reader)
        }
        2 -> {
          name = nameAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Path(
      id = id,
      pathType = pathType ?: throw Util.missingProperty("pathType", "pathType", reader),
      name = name
    )
  }

  public override fun toJson(writer: JsonWriter, value: Path?) {
    requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("pathType")
    pathTypeAdapter.toJson(writer, value.pathType)
    writer.name("name")
    nameAdapter.toJson(writer, value.name)
    writer.endObject()
  }

  public override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Path").append(')')
  }
}
