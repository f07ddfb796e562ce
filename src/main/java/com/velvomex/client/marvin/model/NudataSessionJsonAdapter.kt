/*
 * Reads and writes NudataSession as an object keyed id, expiresAt and hash. Values are held in
 * nullable locals while the keys are walked in any order, and the object is built only after
 * endObject. An explicit null throws unexpectedNull, a missing key throws missingProperty, and
 * unknown keys are skipped.
 */
package com.velvomex.client.marvin.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

public class NudataSessionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NudataSession>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "expiresAt", "hash")

  /**
   * Shared by id and hash, since both are non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(kotlin.String::class.java,
      emptySet(), "id")

  /**
   * Resolved from the supplied Moshi; with MarvinMoshiFactory's instance this is the
   * ZonedDateTimeIsoAdapter.
   */
  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "expiresAt")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("NudataSession").append(')') }

  public override fun fromJson(reader: JsonReader): NudataSession {
    var id: String? = null
    var expiresAt: ZonedDateTime? = null
    var hash: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key keeps the last value read.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> expiresAt = zonedDateTimeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("expiresAt", "expiresAt", reader)
        2 -> hash = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hash", "hash", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"id":"a","hash":"b"} every key is read, and then this throws missingProperty for
    // expiresAt.
    return NudataSession(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        expiresAt = expiresAt ?: throw Util.missingProperty("expiresAt", "expiresAt", reader),
        hash = hash ?: throw Util.missingProperty("hash", "hash", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NudataSession?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("expiresAt")
    // Output format of the expiry is whatever the ZonedDateTime adapter writes, so reading it back
    // depends on the same adapter.
    zonedDateTimeAdapter.toJson(writer, value_.expiresAt)
    writer.name("hash")
    stringAdapter.toJson(writer, value_.hash)
    writer.endObject()
  }
}
