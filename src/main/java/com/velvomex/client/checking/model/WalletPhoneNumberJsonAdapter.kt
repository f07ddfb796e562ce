/*
 * Converts WalletPhoneNumber to and from a JSON object with one required string field, "number".
 * fromJson skips any other key and insists the number is present and not null. toJson writes only
 * that field and refuses a null WalletPhoneNumber.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WalletPhoneNumberJsonAdapter(moshi: Moshi) : JsonAdapter<WalletPhoneNumber>() {
  private val options: JsonReader.Options = JsonReader.Options.of("number")

  private val numberAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "number")

  override fun fromJson(reader: JsonReader): WalletPhoneNumber {
    var number: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Only index 0 ("number") or -1 for any other key can come back, since options holds just
      // one name.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          number = numberAdapter.fromJson(reader)
          if (number == null) {
            throw Util.unexpectedNull("number", "number", reader)
          }
        }
      }
    }
    reader.endObject()
    // A missing "number" key throws here after the object is closed; an explicit null has already
    // thrown inside the loop.
    return WalletPhoneNumber(
        number = number ?: throw Util.missingProperty("number", "number", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: WalletPhoneNumber?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("number")
    numberAdapter.toJson(writer, value_.number)
    writer.endObject()
  }

  /**
   * 21 + 17 ("WalletPhoneNumber") + 1 = 39, the exact length.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("WalletPhoneNumber").append(')') }
}
