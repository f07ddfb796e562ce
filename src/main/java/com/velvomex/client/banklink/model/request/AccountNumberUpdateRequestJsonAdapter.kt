/*
 * Reads and writes AccountNumberUpdateRequest as a JSON object holding one key,
 * accountNumberDetails, whose value is handed to the AccountNumberDetails adapter obtained from
 * Moshi at construction. fromJson keeps the field in a nullable local while scanning keys and
 * ignores unknown ones. It checks for presence only after endObject, so key order and extra keys
 * do not matter. toJson always emits the key and rejects a null request outright.
 */
package com.velvomex.client.banklink.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.banklink.model.AccountNumberDetails

class AccountNumberUpdateRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccountNumberUpdateRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("accountNumberDetails")

  private val accountNumberDetailsAdapter: JsonAdapter<AccountNumberDetails> =
      moshi.adapter(AccountNumberDetails::class.java, emptySet(), "accountNumberDetails")

  /**
   * 48 is the exact length: the 21-character prefix, the 26-character type name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("AccountNumberUpdateRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): AccountNumberUpdateRequest {
    var accountNumberDetails: AccountNumberDetails? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here at once, before the loop reaches the end of the
          // object.
          accountNumberDetails = accountNumberDetailsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("accountNumberDetails", "accountNumberDetails", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key reaches this point still null and raises a missing-property error naming
    // accountNumberDetails.
    return AccountNumberUpdateRequest(
        accountNumberDetails = accountNumberDetails ?: throw Util.missingProperty("accountNumberDetails", "accountNumberDetails", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AccountNumberUpdateRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accountNumberDetails")
    accountNumberDetailsAdapter.toJson(writer, value.accountNumberDetails)
    writer.endObject()
  }
}
