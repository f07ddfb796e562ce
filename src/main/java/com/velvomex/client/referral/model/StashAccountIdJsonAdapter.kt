/*
 * Reads and writes StashAccountId as a JSON object with a single uuid key and passes the value to
 * the UUID adapter that Moshi supplies. Unlike the referral fields, uuid is required: fromJson
 * throws if the value is null or the key is absent. Other keys are skipped.
 */
package com.velvomex.client.referral.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

public class StashAccountIdJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StashAccountId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uuid")

  /**
   * Moshi has no built-in UUID adapter, so this lookup depends on one being registered on the
   * Moshi instance; otherwise building this adapter fails.
   */
  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
      "uuid")

  public override fun fromJson(reader: JsonReader): StashAccountId {
    var uuid: UUID? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once with unexpectedNull rather than leaving uuid unset.
        0 -> uuid = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, missingProperty reports it; for example, {"other":1} skips the
    // unknown key and then throws here.
    return StashAccountId(
        uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StashAccountId?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    uuidAdapter.toJson(writer, value_.uuid)
    writer.endObject()
  }

  public override fun toString(): String = buildString {
      append("GeneratedJsonAdapter(").append("StashAccountId").append(')')
    }
}
