/*
 * Converts ChallengeId to and from a JSON object with a single required string key, id, using the
 * String adapter from Moshi. Decoding skips unrecognized keys. It throws right away on a null id,
 * and throws after the object closes if id is missing. Encoding rejects a null ChallengeId and
 * writes only id.
 */
package com.velvomex.client.externalaccounts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChallengeIdJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChallengeId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  /**
   * This adapter is typed as non-null String, so a JSON null it returns is turned into an error in
   * fromJson.
   */
  private val idAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "id")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ChallengeId").append(')')
  }

  override fun fromJson(reader: JsonReader): ChallengeId {
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChallengeId(
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChallengeId?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
