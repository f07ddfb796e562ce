/*
 * Reads and writes AccountId as a JSON object holding a single uuid field, and hands the UUID text
 * itself to whichever UUID adapter the given Moshi provides.
 */
package com.velvomex.client.investingaccounts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

class AccountIdJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AccountId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uuid")

  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "uuid")

  override fun fromJson(reader: JsonReader): AccountId {
    var uuid: UUID? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for uuid and -1 for any other key, which is skipped along with its
      // value; if uuid appears twice, the last value is kept.
      when (reader.selectName(options)) {
        0 -> uuid = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check runs after endObject, so an object like {} fails as a missing property, while an
    // explicit null has already failed above.
    if (uuid == null) throw Util.missingProperty("uuid", "uuid", reader)
    return AccountId(uuid)
  }

  override fun toJson(writer: JsonWriter, value_: AccountId?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    uuidAdapter.toJson(writer, value_.uuid)
    writer.endObject()
  }

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("AccountId").append(')')
    }
}
