/*
 * Maps UserId to and from a JSON object holding a single required uuid key, decoding the value
 * with whatever UUID adapter the Moshi instance supplies. Unknown keys are skipped, so extra
 * fields in the input do not fail parsing.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

class UserIdJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uuid")

  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "uuid")

  /**
   * Capacity 28 equals the output length: 21 characters of prefix, 6 of type name and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("UserId").append(')') }

  override fun fromJson(reader: JsonReader): UserId {
    var _reader: JsonReader = reader
    var uuid: UUID? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> {
          uuid = uuidAdapter.fromJson(_reader)
          if (uuid == null) {
            throw Util.unexpectedNull("uuid", "uuid", _reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    return UserId(
        uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", _reader)
    )
  }

  /**
   * Only a non-null UserId is accepted; callers that need null support must wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: UserId?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    uuidAdapter.toJson(writer, value.uuid)
    writer.endObject()
  }
}
