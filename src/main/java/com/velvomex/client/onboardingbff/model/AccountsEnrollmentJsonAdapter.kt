/*
 * Converts AccountsEnrollment to and from a JSON object with the keys address and accounts. When
 * reading, address may be missing or null, but accounts must be present and non-null, and unknown
 * keys are skipped. toJson always writes both keys and passes address to its adapter even when it
 * is null.
 */
package com.velvomex.client.onboardingbff.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Disclaimer: This is a generated adapter, do not modify it.
 */
@Suppress("DEPRECATION_ERROR", "NOTHING_TO_INLINE", "unused", "ClassName", "UNUSED_VARIABLE")
internal class AccountsEnrollmentJsonAdapter(moshi: Moshi) : JsonAdapter<AccountsEnrollment>() {
  private val options: JsonReader.Options = JsonReader.Options.of("address", "accounts")

  private val addressAdapter: JsonAdapter<Address> = moshi.adapter<Address>(Address::class.java,
      emptySet(), "address")

  /**
   * Types.newParameterizedType builds the List<AccountType> type, so Moshi supplies an adapter for
   * the whole list rather than for a single element.
   */
  private val accountsAdapter: JsonAdapter<List<AccountType>> =
      moshi.adapter<List<AccountType>>(Types.newParameterizedType(List::class.java,
      AccountType::class.java), emptySet(), "accounts")

  override fun fromJson(reader: JsonReader): AccountsEnrollment {
    var address: Address? = null
    var accounts: List<AccountType>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check here, so an explicit JSON null leaves address null, the same as
        // an absent key.
        0 -> address = addressAdapter.fromJson(reader)
        1 -> accounts = accountsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accounts",
            "accounts", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AccountsEnrollment(
        address = address,
        accounts = accounts ?: throw Util.missingProperty("accounts", "accounts", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AccountsEnrollment?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    addressAdapter.toJson(writer, value_.address)
    writer.name("accounts")
    accountsAdapter.toJson(writer, value_.accounts)
    writer.endObject()
  }

  /**
   * 40 is the sum of the 21-character prefix, 18 for AccountsEnrollment and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("AccountsEnrollment").append(')')
    }
}
