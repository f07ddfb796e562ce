/*
 * Converts TransactionResponseNew to and from JSON, handing each field to an adapter fetched from
 * Moshi at construction. Reading collects fields into nullable locals and builds the object only
 * after the closing brace is consumed. It throws for a null or absent account_id or followup.
 * Writing emits all four keys in a fixed order.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.api.alnozo.model.transactions.TransactionSellDetail
import com.velvomex.internal.models.StashAccountId

class TransactionResponseNewJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TransactionResponseNew>() {
  /**
   * The index order here is what selectName returns, so the branches in fromJson must match it: 0
   * is account_id and 3 is transaction_details.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("account_id", "message",
      "followup", "transaction_details")

  private val stashAccountIdAdapter: JsonAdapter<StashAccountId> =
      moshi.adapter(StashAccountId::class.java, emptySet(), "accountId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  private val followUpAdapter: JsonAdapter<FollowUp> =
      moshi.adapter(FollowUp::class.java, emptySet(), "followUp")

  private val nullableTransactionSellDetailAdapter:
      JsonAdapter<TransactionSellDetail?> =
      moshi.adapter(TransactionSellDetail::class.java, emptySet(), "transactionDetails")

  /**
   * The capacity of 44 is exactly the length of GeneratedJsonAdapter(TransactionResponseNew): 21 +
   * 22 + 1 characters.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("TransactionResponseNew").append(')')
  }

  override fun fromJson(reader: JsonReader): TransactionResponseNew {
    var accountId: StashAccountId? = null
    var message: String? = null
    var followUp: FollowUp? = null
    var transactionDetails: TransactionSellDetail? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order, and a repeated key overwrites the earlier value. An unknown
      // key such as extra returns -1 and is skipped along with its value.
      when (reader.selectName(options)) {
        0 -> accountId = stashAccountIdAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("accountId", "account_id", reader)
        1 -> message = nullableStringAdapter.fromJson(reader)
        2 -> followUp = followUpAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("followUp", "followup", reader)
        3 -> transactionDetails = nullableTransactionSellDetailAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input holding only account_id and followup, message and transactionDetails stay null
    // here, which the constructor accepts.
    return TransactionResponseNew(
        accountId = accountId ?: throw Util.missingProperty("accountId", "account_id", reader),
        message = message,
        followUp = followUp ?: throw Util.missingProperty("followUp", "followup", reader),
        transactionDetails = transactionDetails
    )
  }

  override fun toJson(writer: JsonWriter, value_: TransactionResponseNew?) {
    // Null input is rejected rather than written, so callers that need null support must use the
    // nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("account_id")
    stashAccountIdAdapter.toJson(writer, value_.accountId)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("followup")
    followUpAdapter.toJson(writer, value_.followUp)
    writer.name("transaction_details")
    nullableTransactionSellDetailAdapter.toJson(writer, value_.transactionDetails)
    writer.endObject()
  }
}
