/*
 * Converts CryptoCommissionRatesResponse to and from a JSON object with the single key
 * cryptoCommissionRates. Each list element goes through whatever adapter Moshi supplies for
 * CryptoCommissionTierRate. The key options and the list adapter are built once in the constructor
 * and reused on every call.
 */
package com.velvomex.client.brokerage.model.crypto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CryptoCommissionRatesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CryptoCommissionRatesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cryptoCommissionRates")

  private val listOfCryptoCommissionTierRateAdapter: JsonAdapter<List<CryptoCommissionTierRate>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CryptoCommissionTierRate::class.java),
      emptySet(), "cryptoCommissionRates")

  /**
   * Capacity 51 is exactly 21 prefix characters, 29 for the class name and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("CryptoCommissionRatesResponse").append(')') }

  public override fun fromJson(reader: JsonReader): CryptoCommissionRatesResponse {
    var cryptoCommissionRates: List<CryptoCommissionTierRate>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is the only known key. A repeated key overwrites the earlier list, and any other
      // key is skipped together with its value.
      when (reader.selectName(options)) {
        0 -> {
          cryptoCommissionRates = listOfCryptoCommissionTierRateAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("cryptoCommissionRates", "cryptoCommissionRates", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked only after endObject, so an empty object {} reaches here and fails as a
    // missing property. An explicit null for the list has already failed above as an unexpected
    // null.
    return CryptoCommissionRatesResponse(
        cryptoCommissionRates = cryptoCommissionRates ?: throw
            Util.missingProperty("cryptoCommissionRates", "cryptoCommissionRates", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CryptoCommissionRatesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cryptoCommissionRates")
    listOfCryptoCommissionTierRateAdapter.toJson(writer, value_.cryptoCommissionRates)
    writer.endObject()
  }
}
