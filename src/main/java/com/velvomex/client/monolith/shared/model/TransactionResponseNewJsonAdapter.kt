/*
 * Converts the transaction response payload between JSON and its object form through Moshi.
 * fromJson reads keys in any order and routes each by its option index to a type adapter. It fails
 * when account_id or followup is null or missing, while message and transaction_details accept
 * null and absence alike. toJson passes all four names to the writer in a fixed order.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for a "new" transaction response payload.
 *
 * `message` and `transaction_details` may be absent or null; `account_id` and `followup` are
 * required.
 */
class TransactionResponseNewJsonAdapter(moshi: Moshi) : JsonAdapter<TransactionResponseNew>() {
  /**
   * Indices 0 to 3 drive the when in fromJson, so inserting or reordering a name here shifts every
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "account_id",
    "message",
    "followup",
    "transaction_details"
  )

  private val accountIdAdapter: JsonAdapter<StashAccountId> =
      moshi.adapter(StashAccountId::class.java, emptySet(), "accountId")

  /**
   * This adapter is typed as nullable because message is optional, and its result is stored
   * without a null check.
   */
  private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val followUpAdapter: JsonAdapter<FollowUp> =
      moshi.adapter(FollowUp::class.java, emptySet(), "followUp")

  private val transactionDetailsAdapter: JsonAdapter<TransactionSellDetail?> =
      moshi.adapter(TransactionSellDetail::class.java, emptySet(),
      "transactionDetails")

  override fun fromJson(reader: JsonReader): TransactionResponseNew {
    reader.beginObject()
    var accountId: StashAccountId? = null
    var message: String? = null
    var followUp: FollowUp? = null
    var transactionDetails: TransactionSellDetail? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> accountId = accountIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountId",
            "account_id", reader)

        // With no null check here, a JSON null and a missing key both leave message null, and a
        // later null from a repeated key clears an earlier value.
        1 -> message = messageAdapter.fromJson(reader)
        2 -> followUp = followUpAdapter.fromJson(reader) ?: throw Util.unexpectedNull("followUp",
            "followup", reader)

        // Like message, the sale details are optional, so a null here is kept rather than
        // rejected.
        3 -> transactionDetails = transactionDetailsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the two required fields are checked. For example, an object holding just account_id and
    // followup yields message and transactionDetails both null.
    return TransactionResponseNew(
        accountId = accountId ?: throw Util.missingProperty("accountId", "account_id",
            reader),
        message = message,
        followUp = followUp ?: throw Util.missingProperty("followUp", "followup", reader),
        transactionDetails = transactionDetails
    )
  }

  /**
   * Unlike the optional fields, a null response object is rejected outright, and callers that need
   * null output wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: TransactionResponseNew?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("account_id")
    accountIdAdapter.toJson(writer, value_.accountId)
    // A null message is still handed to its adapter under its name, so whether a null pair reaches
    // the output is left to that adapter and the writer.
    writer.name("message")
    messageAdapter.toJson(writer, value_.message)
    writer.name("followup")
    followUpAdapter.toJson(writer, value_.followUp)
    writer.name("transaction_details")
    transactionDetailsAdapter.toJson(writer, value_.transactionDetails)
    writer.endObject()
  }

  /**
   * Capacity 44 is the 21-character prefix plus the 22-character type name plus one parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("TransactionResponseNew").append(')') }
}
