/*
 * Reads and writes NudataSessionResponse with one optional "session" key. Unlike the other
 * adapters, nothing here is required: an absent key, or any null the session adapter returns,
 * leaves session null.
 */
package com.velvomex.client.marvin.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NudataSessionResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NudataSessionResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("session")

  /**
   * Typed as nullable so a null result is kept rather than rejected.
   */
  private val sessionAdapter: JsonAdapter<NudataSession?> = moshi.adapter(NudataSession::class.java, emptySet(),
      "session")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("NudataSessionResponse").append(')') }

  public override fun fromJson(reader: JsonReader): NudataSessionResponse {
    var session: NudataSession? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check, so an explicit null and a missing key give the same result; a
        // repeated key keeps the last value.
        0 -> session = sessionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NudataSessionResponse(
        session = session
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NudataSessionResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("session")
    // The key is always written, even when session is null.
    sessionAdapter.toJson(writer, value_.session)
    writer.endObject()
  }
}
