/*
 * Reads and writes Account as a JSON object whose only known field is type, passing the value to
 * an AccountType adapter taken from Moshi once. fromJson skips every other name and throws if type
 * is null or absent; toJson writes only type.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AccountJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Account>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "type",
  )

  private val accountTypeAdapter: JsonAdapter<AccountType> = moshi.adapter(AccountType::class.java,
      emptySet(), "type")

  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Account").append(')') }

  public override fun fromJson(reader: JsonReader): Account {
    var type: AccountType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = accountTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consuming the unknown value as well leaves the reader on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // type is null here only when the object had no type key; for example {} throws
    // missingProperty.
    return Account(
        type = type ?: throw Util.missingProperty("type", "type", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Account?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    accountTypeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
