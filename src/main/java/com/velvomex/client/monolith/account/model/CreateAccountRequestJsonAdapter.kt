/*
 * Converts CreateAccountRequest to and from a JSON object with one required key, "account", whose
 * value is read and written by the adapter Moshi supplies for CreateAccountRequestAccount.
 * fromJson walks the keys, keeps the last "account" value seen and skips any other key; toJson
 * writes that single key back.
 */
package com.velvomex.client.monolith.account.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused_parameter")
class CreateAccountRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CreateAccountRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("account")

  private val accountAdapter: JsonAdapter<CreateAccountRequestAccount> =
      moshi.adapter(CreateAccountRequestAccount::class.java, emptySet(), "account")

  override fun fromJson(reader: JsonReader): CreateAccountRequest {
    var account: CreateAccountRequestAccount? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once, while an absent key throws only after the loop, so the
        // two errors stay distinct.
        0 -> account = accountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("account", "account", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreateAccountRequest(
        account = account ?: throw Util.missingProperty("account", "account", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreateAccountRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("account")
    accountAdapter.toJson(writer, value_.account)
    writer.endObject()
  }

  /**
   * The capacity 42 is the label's exact length: a 21-character prefix, 20 for the type name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CreateAccountRequest").append(')')
    }
}
