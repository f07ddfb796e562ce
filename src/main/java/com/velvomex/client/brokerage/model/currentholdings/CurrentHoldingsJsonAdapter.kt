/*
 * Reads and writes the holdings wrapper as a JSON object whose only recognised key, accounts,
 * holds an array of account objects. The array goes through a list adapter obtained from Moshi,
 * which handles each element with the account adapter, so any account error surfaces from this
 * call.
 */
package com.velvomex.client.brokerage.model.currentholdings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CurrentHoldingsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CurrentHoldings>() {
  private val options: JsonReader.Options = JsonReader.Options.of("accounts")

  /**
   * Requests List<CurrentHoldingsAccount> as a parameterized type, since the bare List class would
   * lose the element type.
   */
  private val listOfCurrentHoldingsAccountAdapter:
      JsonAdapter<List<CurrentHoldingsAccount>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CurrentHoldingsAccount::class.java), emptySet(), "accounts")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CurrentHoldings").append(')')
  }

  override fun fromJson(reader: JsonReader): CurrentHoldings {
    var accounts: List<CurrentHoldingsAccount>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null accounts value is rejected here, while an empty array is accepted and yields an
        // empty list.
        0 -> accounts = listOfCurrentHoldingsAccountAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("accounts", "accounts", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CurrentHoldings(
        accounts = accounts ?: throw Util.missingProperty("accounts", "accounts", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CurrentHoldings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accounts")
    listOfCurrentHoldingsAccountAdapter.toJson(writer, value_.accounts)
    writer.endObject()
  }
}
