/*
 * Reads and writes CreateDepositResponse as a JSON object with one required "deposit" member
 * holding a Deposit, delegating that member to Moshi's Deposit adapter. Unlike the request
 * wrapper, the nested type here is Deposit rather than CreateDeposit, so the two wrappers share
 * the member name but not its contents.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreateDepositResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateDepositResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("deposit")

  private val depositAdapter: JsonAdapter<Deposit> = moshi.adapter(Deposit::class.java, emptySet(),
      "deposit")

  public override fun fromJson(reader: JsonReader): CreateDepositResponse {
    reader.beginObject()
    var deposit: Deposit? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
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
    // Absence is detected only here, after endObject, so a response lacking "deposit" fails after
    // the whole object has been consumed.
    return CreateDepositResponse(
        deposit = deposit ?: throw Util.missingProperty("deposit", "deposit", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CreateDepositResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deposit")
    depositAdapter.toJson(writer, value_.deposit)
    writer.endObject()
  }

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CreateDepositResponse").append(')')
  }
}
