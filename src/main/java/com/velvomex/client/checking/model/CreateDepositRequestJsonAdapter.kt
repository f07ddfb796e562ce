/*
 * Converts CreateDepositRequest to and from a JSON object that wraps a single required "deposit"
 * member, whose contents go to the CreateDeposit adapter obtained from Moshi. The nested adapter
 * is resolved once at construction, so every call reuses it in both directions.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreateDepositRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateDepositRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("deposit")

  private val depositAdapter: JsonAdapter<CreateDeposit> = moshi.adapter(CreateDeposit::class.java,
      emptySet(), "deposit")

  public override fun fromJson(reader: JsonReader): CreateDepositRequest {
    reader.beginObject()
    var deposit: CreateDeposit? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A "deposit" of null throws at once, naming the field and the reader's path. A later
        // duplicate replaces an earlier value.
        0 -> deposit = depositAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("deposit", "deposit", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreateDepositRequest(
        deposit = deposit ?: throw Util.missingProperty("deposit", "deposit", reader)
    )
  }

  /**
   * A null value_ throws rather than writing JSON null, so callers that need nulls must use the
   * nullSafe wrapper.
   */
  public override fun toJson(writer: JsonWriter, value_: CreateDepositRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deposit")
    depositAdapter.toJson(writer, value_.deposit)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CreateDepositRequest").append(')')
  }
}
