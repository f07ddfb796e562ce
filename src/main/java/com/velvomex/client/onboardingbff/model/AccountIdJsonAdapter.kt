/*
 * Reads and writes AccountId as a JSON object with a single "id" field holding a UUID. The UUID
 * text itself is handled by whichever UUID adapter the given Moshi supplies. Moshi finds this
 * class by its name because AccountId requests a generated adapter.
 */
package com.velvomex.client.onboardingbff.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

/**
 * This class is a copy of the generated version from moshi api code generator.
 */
internal class AccountIdJsonAdapter(moshi: Moshi) : JsonAdapter<AccountId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, setOf(), "id")

  override fun fromJson(reader: JsonReader): AccountId {
    var id_: UUID? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for "id" and -1 for any other key; for example, {"id":…,"x":1} reads id
      // and skips x with its whole value.
      when (reader.selectName(options)) {
        0 -> id_ = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent id fails here after the object is closed; if id appears twice, the last value
    // wins.
    return AccountId(
        id = id_ ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AccountId?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    uuidAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  override fun toString(): String {
    return buildString(31) {
      append("GeneratedJsonAdapter(")
      append("AccountId")
      append(')')
    }
  }
}
