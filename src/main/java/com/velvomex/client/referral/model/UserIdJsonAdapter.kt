/*
 * Converts UserId to and from an object of the form {"uuid": ...}, using the adapter Moshi
 * resolves for java.util.UUID to parse and write the value. The key is mandatory: fromJson throws
 * on a null value or when the key is absent. Other keys are skipped.
 */
package com.velvomex.client.referral.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

public class UserIdJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uuid")

  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
      "uuid")

  public override fun fromJson(reader: JsonReader): UserId {
    var uuid: UUID? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If uuid appears twice, the later value wins, and each occurrence is checked for null.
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
    // An empty object {} reaches this point with uuid still null and fails with missingProperty.
    return UserId(
        uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UserId?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    uuidAdapter.toJson(writer, value_.uuid)
    writer.endObject()
  }

  public override fun toString(): String = buildString {
      append("GeneratedJsonAdapter(").append("UserId").append(')')
    }
}
