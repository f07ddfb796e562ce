/*
 * Converts AccountsResult to and from a JSON object whose only required key, "accounts", holds an
 * array. Each element is parsed by whatever adapter Moshi supplies for AccountPortfolioSummary, so
 * one array can carry several summary kinds. Unknown keys are skipped and absent or null lists are
 * rejected.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class AccountsResultJsonAdapter(moshi: Moshi) : JsonAdapter<AccountsResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("accounts")

  /**
   * Types.newParameterizedType builds the type List<AccountPortfolioSummary>, so Moshi can return
   * an adapter for the whole array rather than for one element.
   */
  private val listOfAccountPortfolioSummaryAdapter: JsonAdapter<List<AccountPortfolioSummary>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AccountPortfolioSummary::class.java), emptySet(),
      "accounts")

  public override fun toString(): String = "GeneratedJsonAdapter(${"AccountsResult"})"

  public override fun fromJson(reader: JsonReader): AccountsResult {
    var accounts: List<AccountPortfolioSummary>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A null array throws at once. An empty array [] is accepted and gives an empty list.
        0 -> accounts = listOfAccountPortfolioSummaryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accounts", "accounts", reader)
        else -> Unit
      }
    }
    reader.endObject()
    // When "accounts" never appears, construction fails here with missingProperty instead of
    // producing an empty list.
    return AccountsResult(
        accounts = accounts ?: throw Util.missingProperty("accounts", "accounts", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AccountsResult?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accounts")
    listOfAccountPortfolioSummaryAdapter.toJson(writer, value_.accounts)
    writer.endObject()
  }
}
