/*
 * Converts BuyWithDepositRequest.Purchase to and from a JSON object with Moshi, handing each field
 * to a child adapter built once in the constructor. fromJson takes the three keys in any order and
 * builds the object after the closing brace. toJson writes them back under the same snake_case
 * names.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velvomex.api.plastic.model.FundingSourceId

public class BuyWithDepositRequest_PurchaseJsonAdapter(moshi: Moshi) :
    JsonAdapter<BuyWithDepositRequest.Purchase>() {
  /**
   * selectName returns the position of the matched name in this list, so the 0, 1 and 2 branches
   * in fromJson stand for purchases, deposit and funding_source_id.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("purchases", "deposit", "funding_source_id")

  private val listOfBuyAdapter: JsonAdapter<List<Buy>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Buy::class.java),
      emptySet(), "purchases")

  private val nullableDepositAdapter: JsonAdapter<Deposit?> = moshi.adapter(Deposit::class.java,
      emptySet(), "deposit")

  private val nullableFundingSourceIdAdapter: JsonAdapter<FundingSourceId?> =
      moshi.adapter(FundingSourceId::class.java, emptySet(), "fundingSourceId")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("BuyWithDepositRequest.Purchase").append(')')
  }

  override fun fromJson(reader: JsonReader): BuyWithDepositRequest.Purchase {
    var purchases: List<Buy>? = null
    var deposit: Deposit? = null
    var fundingSourceId: FundingSourceId? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null for purchases fails here at once, while a missing key falls
            // through to the missing-property check after the loop.
            purchases = listOfBuyAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("purchases", "purchases", reader)
        }
        // Deposit and funding source may be null or absent and stay null. A repeated key
        // overwrites the earlier value.
        1 -> deposit = nullableDepositAdapter.fromJson(reader)
        2 -> fundingSourceId = nullableFundingSourceIdAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BuyWithDepositRequest.Purchase(
        purchases = purchases ?: throw Util.missingProperty("purchases", "purchases", reader),
        deposit = deposit,
        fundingSourceId = fundingSourceId
    )
  }

  override fun toJson(writer: JsonWriter, value_: BuyWithDepositRequest.Purchase?) {
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("purchases")
    listOfBuyAdapter.toJson(writer, value_.purchases)
    writer.name("deposit")
    nullableDepositAdapter.toJson(writer, value_.deposit)
    // The JSON key differs from the Kotlin property name and must match the entry in options, or
    // written objects would not read back.
    writer.name("funding_source_id")
    nullableFundingSourceIdAdapter.toJson(writer, value_.fundingSourceId)
    writer.endObject()
  }
}
