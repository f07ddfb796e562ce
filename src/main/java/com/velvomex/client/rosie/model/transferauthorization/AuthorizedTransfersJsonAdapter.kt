/*
 * Converts AuthorizedTransfers to and from a JSON object with one recognised key, "transfers",
 * whose array is handled by a Moshi list adapter for TransferAuthorization. Reading keeps the last
 * "transfers" value if the key repeats, skips other keys with their values, and builds the result
 * only after the object closes.
 */
package com.velvomex.client.rosie.model.transferauthorization

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class AuthorizedTransfersJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AuthorizedTransfers>() {
  private val options: JsonReader.Options = JsonReader.Options.of("transfers")

  private val transfersAdapter: JsonAdapter<List<TransferAuthorization>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TransferAuthorization::class.java), emptySet(),
      "transfers")

  public override fun fromJson(reader: JsonReader): AuthorizedTransfers {
    var transfers_: List<TransferAuthorization>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> transfers_ = transfersAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("transfers", "transfers", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key fails here as a missing property, and an explicit null already failed inside
    // the loop, so an empty array is the only way to carry no transfers.
    return AuthorizedTransfers(
        transfers = transfers_ ?: throw Util.missingProperty("transfers", "transfers", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AuthorizedTransfers?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("transfers")
    transfersAdapter.toJson(writer, value_.transfers)
    writer.endObject()
  }

  /**
   * The capacity 41 is the exact output length: 21 for "GeneratedJsonAdapter(", 19 for the type
   * name and 1 for ')'.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AuthorizedTransfers").append(')') }
}
