/*
 * Converts TransactionDetail to and from a JSON object with Moshi. The options list maps each JSON
 * key to an index, and fromJson switches on that index. Three delegate adapters from the supplied
 * Moshi handle nullable strings, required strings and LocalDate, so that Moshi instance must be
 * able to supply a LocalDate adapter. fromJson gathers values into nullable locals and builds the
 * object only after the whole object has been read. toJson writes the keys in a fixed order.
 */
package com.velvomex.api.alnozo.model.transactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDate

class TransactionDetailJsonAdapter(
        moshi: Moshi
) : JsonAdapter<TransactionDetail>() {

  /**
   * selectName returns a key's position in this list, so this order must match the 0 to 8 branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("current_available_to_withdraw",
      "current_buying_power", "current_cash_balance", "cash_balance", "current_holding",
      "holding_after_transaction", "percent_of_portfolio", "fund_sale_date", "available_to_use")

  /**
   * Both string adapters request plain String. The required versus optional rule is enforced by
   * the explicit null checks in fromJson, not by the delegate adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "availableToWithdrawStr")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cashBalanceStr")

  private val localDateAdapter: JsonAdapter<LocalDate> =
      moshi.adapter(LocalDate::class.java, emptySet(), "fundSaleDate")

  override fun toString(): String {
    // The capacity 39 is the exact length of the result: 21 characters for the prefix, 17 for the
    // class name and 1 for the closing parenthesis.
    val sb = StringBuilder(39).append("GeneratedJsonAdapter(").append("TransactionDetail").append(')')
    return sb.toString()
  }

  /**
   * Every local starts as null so that, after the loop, an absent key can be told apart from one
   * that was read.
   */
  override fun fromJson(reader: JsonReader): TransactionDetail {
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
      // A key that appears twice is simply assigned again, so its last value wins.
      when (reader.selectName(options)) {
        // Optional fields treat an explicit JSON null and an absent key the same way: both leave
        // the value null.
        0 -> availableToWithdrawStr = nullableStringAdapter.fromJson(reader)
        1 -> buyingPowerStr = nullableStringAdapter.fromJson(reader)
        2 -> currentCashBalanceStr = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for a required key fails at once with unexpectedNull. An absent
        // required key is caught only after the loop.
        3 -> cashBalanceStr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "cashBalanceStr", "cash_balance", reader)
        4 -> currentHoldingStr = nullableStringAdapter.fromJson(reader)
        5 -> holdingAfterTransactionStr = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("holdingAfterTransactionStr", "holding_after_transaction", reader)
        6 -> percentOfPortfolioStr = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("percentOfPortfolioStr", "percent_of_portfolio", reader)
        7 -> fundSaleDate = localDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "fundSaleDate", "fund_sale_date", reader)
        8 -> availableToUse = localDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "availableToUse", "available_to_use", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discarding both the unknown name and its value lets extra keys in the payload pass
          // without error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required arguments are checked in the order they are written. For example, the input
    // {"cash_balance":"10"} passes the cashBalanceStr check, then fails with missingProperty for
    // holdingAfterTransactionStr.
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

  /**
   * This adapter rejects a null root value. Callers that need nulls must wrap it with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: TransactionDetail?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("current_available_to_withdraw")
    // For a null optional field, the writer's null settings decide whether the key is written with
    // null or left out.
    nullableStringAdapter.toJson(writer, value.availableToWithdrawStr)
    writer.name("current_buying_power")
    nullableStringAdapter.toJson(writer, value.buyingPowerStr)
    writer.name("current_cash_balance")
    nullableStringAdapter.toJson(writer, value.currentCashBalanceStr)
    writer.name("cash_balance")
    stringAdapter.toJson(writer, value.cashBalanceStr)
    writer.name("current_holding")
    nullableStringAdapter.toJson(writer, value.currentHoldingStr)
    writer.name("holding_after_transaction")
    stringAdapter.toJson(writer, value.holdingAfterTransactionStr)
    writer.name("percent_of_portfolio")
    stringAdapter.toJson(writer, value.percentOfPortfolioStr)
    writer.name("fund_sale_date")
    localDateAdapter.toJson(writer, value.fundSaleDate)
    writer.name("available_to_use")
    localDateAdapter.toJson(writer, value.availableToUse)
    writer.endObject()
  }
}
