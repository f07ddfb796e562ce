/*
 * Converts an AccountId to and from a JSON object whose only field, "id", holds a UUID decoded by
 * an adapter from the supplied Moshi instance. fromJson reads the field into a nullable local,
 * skips any other names, and builds the AccountId after the object closes; toJson writes the same
 * shape.
 */
package com.velvomex.client.brokerage.model.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

public class AccountIdJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AccountId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "id")

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("AccountId").append(')')
  }

  public override fun fromJson(reader: JsonReader): AccountId {
    var id: UUID? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for "id" throws immediately; if "id" appears twice, the later value is kept.
        0 -> id = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after the whole object has been consumed, so {} fails here as a missing "id".
    return AccountId(
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: AccountId?) {
        // Null input throws; nullable call sites need the nullSafe wrapper.
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    writer.beginObject()
    writer.name("id")
    uuidAdapter.toJson(writer, `value`.id)
    writer.endObject()
  }
}
