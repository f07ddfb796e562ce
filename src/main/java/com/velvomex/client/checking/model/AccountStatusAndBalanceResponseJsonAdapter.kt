/*
 * Reads and writes the JSON object that wraps a single required accountStatusAndBalance value, and
 * hands that value's own parsing and writing to an adapter obtained from Moshi. fromJson scans the
 * object's names, keeps the matching value and skips any other key. It builds the response only
 * after the whole object is consumed. toJson writes the one field back.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccountStatusAndBalanceResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccountStatusAndBalanceResponse>() {
  /**
   * selectName returns 0 for accountStatusAndBalance and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accountStatusAndBalance")

  private val accountStatusAndBalanceAdapter: JsonAdapter<AccountStatusAndBalance> =
      moshi.adapter(AccountStatusAndBalance::class.java, emptySet(), "accountStatusAndBalance")

  override fun fromJson(reader: JsonReader): AccountStatusAndBalanceResponse {
    var accountStatusAndBalance: AccountStatusAndBalance? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws at once instead of waiting for the missing-property check, and
          // a repeated key overwrites the earlier value.
          accountStatusAndBalance = accountStatusAndBalanceAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("accountStatusAndBalance", "accountStatusAndBalance", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AccountStatusAndBalanceResponse(
        accountStatusAndBalance = accountStatusAndBalance ?: throw
            Util.missingProperty("accountStatusAndBalance", "accountStatusAndBalance", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AccountStatusAndBalanceResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accountStatusAndBalance")
    accountStatusAndBalanceAdapter.toJson(writer, value_.accountStatusAndBalance)
    writer.endObject()
  }

  /**
   * The capacity 53 is the exact length of the returned string.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("AccountStatusAndBalanceResponse").append(')')
    }
}
