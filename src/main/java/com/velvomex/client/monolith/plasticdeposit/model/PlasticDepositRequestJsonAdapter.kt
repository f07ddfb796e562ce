/*
 * Converts PlasticDepositRequest to and from a JSON object whose one key,
 * "stash_bank_plastic_deposit", holds the nested deposit. The inner object is handed to a
 * StashBankPlasticDeposit adapter taken from Moshi once, at construction. Reading skips unknown
 * keys and throws when the deposit is null or absent, and writing refuses a null request.
 */
package com.velvomex.client.monolith.plasticdeposit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlasticDepositRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlasticDepositRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("stash_bank_plastic_deposit")

  private val depositAdapter: JsonAdapter<StashBankPlasticDeposit> =
      moshi.adapter<StashBankPlasticDeposit>(StashBankPlasticDeposit::class.java, emptySet(),
      "deposit")

  public override fun fromJson(reader: JsonReader): PlasticDepositRequest {
    var deposit: StashBankPlasticDeposit? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "stash_bank_plastic_deposit", its index in options, and -1 for
      // any other name.
      when (reader.selectName(options)) {
        0 ->
            deposit = depositAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("deposit", "stash_bank_plastic_deposit", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, deposit is still null here and missingProperty throws; if the key
    // appeared twice, the last value wins.
    return PlasticDepositRequest(
        deposit = deposit ?: throw Util.missingProperty("deposit",
            "stash_bank_plastic_deposit", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PlasticDepositRequest?): Unit {
    // A nullable request has to be wrapped with nullSafe(), since this method throws instead of
    // writing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("stash_bank_plastic_deposit")
    depositAdapter.toJson(writer, value_.deposit)
    writer.endObject()
  }

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("PlasticDepositRequest").append(')') }
}
