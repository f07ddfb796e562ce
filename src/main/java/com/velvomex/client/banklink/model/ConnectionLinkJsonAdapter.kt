/*
 * Reads and writes ConnectionLink as a JSON object with four keys, handing each field's value to
 * an adapter taken once from the supplied Moshi instance. fromJson gathers fields into nullable
 * locals as keys arrive in any order and builds the object only after the closing brace, so a
 * required key may appear anywhere in the object. toJson writes the same four keys in a fixed
 * order.
 */
package com.velvomex.client.banklink.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ConnectionLinkJsonAdapter(moshi: Moshi) : JsonAdapter<ConnectionLink>() {
  /**
   * selectName returns the index of a key in this list (0 status, 1 statusMessage, 2 connectionId,
   * 3 challenge), so changing the order here means changing the branches in fromJson too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "statusMessage",
      "connectionId", "challenge")

  private val connectionLinkStatusAdapter: JsonAdapter<ConnectionLinkStatus> =
      moshi.adapter(ConnectionLinkStatus::class.java, emptySet(), "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "statusMessage")

  private val nullableConnectionIdAdapter: JsonAdapter<ConnectionId?> =
      moshi.adapter(ConnectionId::class.java, emptySet(), "connectionId")

  private val nullableChallengeAdapter: JsonAdapter<Challenge?> =
      moshi.adapter(Challenge::class.java, emptySet(), "challenge")

  /**
   * Capacity 36 is the exact output length: 21 characters of prefix, 14 for the type name and 1
   * for the closing parenthesis.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ConnectionLink").append(')') }

  public override fun fromJson(reader: JsonReader): ConnectionLink {
    var status: ConnectionLinkStatus? = null
    var statusMessage: String? = null
    var connectionId: ConnectionId? = null
    var challenge: Challenge? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unmatched key gives -1 and its name is not consumed, so that branch skips the name and
      // then its value. A repeated key overwrites the earlier value, so the last one wins.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a required field fails here at once, while an absent key is
          // only caught after the loop.
          status = connectionLinkStatusAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("status", "status", reader)
        }
        1 -> statusMessage = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("statusMessage", "statusMessage", reader)
        // The optional fields keep null whether the key is left out or set to JSON null.
        2 -> connectionId = nullableConnectionIdAdapter.fromJson(reader)
        3 -> challenge = nullableChallengeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each required field that never appeared throws here, after endObject has consumed the
    // closing brace.
    return ConnectionLink(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        statusMessage = statusMessage ?: throw Util.missingProperty("statusMessage",
            "statusMessage", reader),
        connectionId = connectionId,
        challenge = challenge
    )
  }

  /**
   * A null value throws instead of being written as JSON null; wrapping this adapter with nullSafe
   * handles null.
   */
  public override fun toJson(writer: JsonWriter, value_: ConnectionLink?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    connectionLinkStatusAdapter.toJson(writer, value_.status)
    writer.name("statusMessage")
    stringAdapter.toJson(writer, value_.statusMessage)
    writer.name("connectionId")
    nullableConnectionIdAdapter.toJson(writer, value_.connectionId)
    writer.name("challenge")
    nullableChallengeAdapter.toJson(writer, value_.challenge)
    writer.endObject()
  }
}
