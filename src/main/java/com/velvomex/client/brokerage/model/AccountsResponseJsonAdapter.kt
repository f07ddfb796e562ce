/*
 * Converts AccountsResponse to and from a JSON object with a single required "portfolioAccounts"
 * key. The nested value is handled by an AccountsResult adapter taken from Moshi at construction.
 * Other keys are skipped when reading.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AccountsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AccountsResponse>() {
  /**
   * Only key recognized, so selectName returns 0 for it and -1 for everything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("portfolioAccounts")

  private val accountsResultAdapter: JsonAdapter<AccountsResult> = moshi.adapter(AccountsResult::class.java,
      emptySet(), "portfolioAccounts")

  public override fun toString(): String = "GeneratedJsonAdapter(${"AccountsResponse"})"

  public override fun fromJson(reader: JsonReader): AccountsResponse {
    var portfolioAccounts: AccountsResult? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null value throws here, while an absent key is caught after the loop.
        0 -> portfolioAccounts = accountsResultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("portfolioAccounts", "portfolioAccounts", reader)
        else -> Unit
      }
    }
    reader.endObject()
    // An empty object {} reaches this point with portfolioAccounts still null and fails with
    // missingProperty.
    return AccountsResponse(
        portfolioAccounts = portfolioAccounts ?: throw Util.missingProperty("portfolioAccounts",
            "portfolioAccounts", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AccountsResponse?): Unit {
    // Writing a null response is refused. Wrap with nullSafe() to emit JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("portfolioAccounts")
    accountsResultAdapter.toJson(writer, value_.portfolioAccounts)
    writer.endObject()
  }
}
