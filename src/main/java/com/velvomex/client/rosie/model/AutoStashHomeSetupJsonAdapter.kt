/*
 * Moshi adapter for AutoStashHomeSetup, an object whose only field, accounts, is a required list
 * of Account. fromJson skips every other name and fails if accounts is null or absent; toJson
 * writes that single field.
 */
package com.velvomex.client.rosie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AutoStashHomeSetupJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AutoStashHomeSetup>() {
  private val options: JsonReader.Options = JsonReader.Options.of("accounts")

  /**
   * The parameterized List<Account> type lets each element go through the Account adapter Moshi
   * provides.
   */
  private val accountsAdapter: JsonAdapter<List<Account>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Account::class.java), emptySet(), "accounts")

  override fun fromJson(reader: JsonReader): AutoStashHomeSetup {
    reader.beginObject()
    var accounts: List<Account>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          accounts = accountsAdapter.fromJson(reader)
          // An empty array passes; only a JSON null fails here.
          if (accounts == null) {
            throw Util.unexpectedNull("accounts", "accounts", reader)
          }

        }
      }
    }

    reader.endObject()
    if (accounts == null) {
      throw Util.missingProperty("accounts", "accounts", reader)
    }

    return AutoStashHomeSetup(
        accounts = accounts
    )
  }

  override fun toJson(writer: JsonWriter, value: AutoStashHomeSetup?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("accounts")
    accountsAdapter.toJson(writer, value.accounts)
    writer.endObject()
  }

  override fun toString(): String {
    // 40 = 21 for the prefix + 18 for "AutoStashHomeSetup" + 1 for ')'.
    val result = StringBuilder(40)
    result.append("GeneratedJsonAdapter(").append("AutoStashHomeSetup").append(')')
    return result.toString()
  }
}
