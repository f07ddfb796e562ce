/*
 * Converts TransactionDetail to and from JSON. fromJson reads each key into a nullable local, then
 * after endObject checks the required ones and builds the object. The four current_ strings skip
 * both checks, so JSON null or an absent key leaves them null. Strings go through two adapters
 * that differ only in how null is treated, and both dates share one LocalDate adapter. toJson
 * writes all nine keys in a fixed order, nulls included.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDate

public class TransactionDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TransactionDetail>() {
  /**
   * Positions here are the indices matched in fromJson, from 0 for current_available_to_withdraw
   * to 8 for available_to_use, so reordering one side alone routes values into the wrong property.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("current_available_to_withdraw", "current_buying_power",
      "current_cash_balance", "cash_balance", "current_holding", "holding_after_transaction",
      "percent_of_portfolio", "fund_sale_date", "available_to_use")

  /**
   * Used for the optional strings, where a null result is stored as is.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "availableToWithdrawStr")

  /**
   * Used for the required strings, where a null result makes fromJson throw.
   */
  private val stringValueAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "cashBalanceStr")

  /**
   * Shared by fund_sale_date and available_to_use, and construction fails if the Moshi instance
   * cannot supply a LocalDate adapter.
   */
  private val localDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java,
      emptySet(), "fundSaleDate")

  public override fun fromJson(reader: JsonReader): TransactionDetail {
    var availableToWithdrawStr: String? = null
    var buyingPowerStr: String? = null
    var currentCashBalanceStr: String? = null
    var cashBalanceStr: String? = null
    var currentHoldingStr: String? = null
    var holdingAfterTransactionStr: String? = null
    var percentOfPortfolioStr: String? = null
    var fundSaleDate: LocalDate? = null
    var availableToUse: LocalDate? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, {"current_buying_power": null} sets buyingPowerStr to null with no error,
        // the same as leaving the key out.
        0 -> availableToWithdrawStr = stringAdapter.fromJson(reader)
        1 -> buyingPowerStr = stringAdapter.fromJson(reader)
        2 -> currentCashBalanceStr = stringAdapter.fromJson(reader)
        // For cash_balance, a JSON null fails here with an unexpected-null error, while an absent
        // key fails at the missingProperty check below.
        3 -> cashBalanceStr = stringValueAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("cashBalanceStr", "cash_balance", reader)
        4 -> currentHoldingStr = stringAdapter.fromJson(reader)
        5 -> holdingAfterTransactionStr = stringValueAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("holdingAfterTransactionStr", "holding_after_transaction", reader)
        6 -> percentOfPortfolioStr = stringValueAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("percentOfPortfolioStr", "percent_of_portfolio", reader)
        7 -> fundSaleDate = localDateAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("fundSaleDate", "fund_sale_date", reader)
        8 -> availableToUse = localDateAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("availableToUse", "available_to_use", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys, such as a stray "note", are skipped together with their whole value, so
          // extra fields do not break decoding.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the five required properties are checked here, in constructor order, so the error names
    // the first missing one among them.
    return TransactionDetail(
        availableToWithdrawStr = availableToWithdrawStr,
        buyingPowerStr = buyingPowerStr,
        currentCashBalanceStr = currentCashBalanceStr,
        cashBalanceStr = cashBalanceStr ?: throw Util.missingProperty("cashBalanceStr",
            "cash_balance", reader),
        currentHoldingStr = currentHoldingStr,
        holdingAfterTransactionStr = holdingAfterTransactionStr ?: throw
            Util.missingProperty("holdingAfterTransactionStr", "holding_after_transaction", reader),
        percentOfPortfolioStr = percentOfPortfolioStr ?: throw
            Util.missingProperty("percentOfPortfolioStr", "percent_of_portfolio", reader),
        fundSaleDate = fundSaleDate ?: throw Util.missingProperty("fundSaleDate", "fund_sale_date",
            reader),
        availableToUse = availableToUse ?: throw Util.missingProperty("availableToUse",
            "available_to_use", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TransactionDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("current_available_to_withdraw")
    // A null optional string is still written under its key, and the adapter decides how the null
    // is encoded.
    stringAdapter.toJson(writer, value_.availableToWithdrawStr)
    writer.name("current_buying_power")
    stringAdapter.toJson(writer, value_.buyingPowerStr)
    writer.name("current_cash_balance")
    stringAdapter.toJson(writer, value_.currentCashBalanceStr)
    writer.name("cash_balance")
    stringValueAdapter.toJson(writer, value_.cashBalanceStr)
    writer.name("current_holding")
    stringAdapter.toJson(writer, value_.currentHoldingStr)
    writer.name("holding_after_transaction")
    stringValueAdapter.toJson(writer, value_.holdingAfterTransactionStr)
    writer.name("percent_of_portfolio")
    stringValueAdapter.toJson(writer, value_.percentOfPortfolioStr)
    writer.name("fund_sale_date")
    localDateAdapter.toJson(writer, value_.fundSaleDate)
    writer.name("available_to_use")
    localDateAdapter.toJson(writer, value_.availableToUse)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("TransactionDetail").append(')') }
}
