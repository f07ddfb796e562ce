/*
 * Reads and writes an AccountNumber as a JSON object holding one "value" string, passing that
 * string through Moshi's String adapter. fromJson goes through the object's keys, keeps the last
 * "value" it sees and skips any other key. toJson needs a non-null AccountNumber and writes just
 * that one key.
 */
package com.velvomex.client.externalaccounts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AccountNumberJsonAdapter(moshi: Moshi) : JsonAdapter<AccountNumber>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val valueAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  public override fun fromJson(reader: JsonReader): AccountNumber {
    var value__: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          value__ = valueAdapter.fromJson(reader)
          if (value__ == null) {
            throw Util.unexpectedNull("value__", "value", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (value__ == null) {
      throw Util.missingProperty("value__", "value", reader)
    }
    return AccountNumber(
        value = value__
    )
  }

  public override fun toJson(writer: JsonWriter, value: AccountNumber?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    valueAdapter.toJson(writer, value.value)
    writer.endObject()
  }

  /**
   * The capacity of 35 is the exact length of the result: 21 characters of prefix, 13 of class
   * name and 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("AccountNumber").append(')')
    }
}
