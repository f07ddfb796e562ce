/*
 * Reads the outermost account history object, whose only field, account_history, holds the array
 * of sections, and writes it back in the same shape. The list adapter passes each element to
 * Moshi's adapter for AccountHistory, so parsing one response walks down through the sections to
 * the individual items. Any other top-level key is skipped.
 */
package com.velvomex.client.monolith.accounthistory.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AccountHistoryResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AccountHistoryResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("account_history")

  /**
   * Parameterized so that each element is decoded as AccountHistory rather than as an untyped
   * value.
   */
  private val accountHistoryAdapter: JsonAdapter<List<AccountHistory>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AccountHistory::class.java),
      emptySet(), "accountHistory")

  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("AccountHistoryResponse").append(')') }

  override fun fromJson(reader: JsonReader): AccountHistoryResponse {
    var accountHistory: List<AccountHistory>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> accountHistory = accountHistoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "accountHistory", "account_history", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A response without account_history, such as {}, throws missingProperty here instead of
    // yielding an empty list.
    return AccountHistoryResponse(
        accountHistory = accountHistory ?: throw Util.missingProperty("accountHistory",
            "account_history", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AccountHistoryResponse?) {
    // Wrapping this adapter with nullSafe() writes a JSON null for a null response instead of
    // throwing.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("account_history")
    accountHistoryAdapter.toJson(writer, value_.accountHistory)
    writer.endObject()
  }
}
