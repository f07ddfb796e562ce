/*
 * Converts PlaidRelinkTokenResponse to and from a JSON object with a single required string field.
 * fromJson skips unknown names, keeps the last value of a repeated key, and checks for absence
 * only after endObject.
 */
package com.velvomex.client.banklink.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PlaidRelinkTokenResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlaidRelinkTokenResponse>() {
  /**
   * selectName yields 0 for plaidRelinkToken and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("plaidRelinkToken")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "plaidRelinkToken")

  /**
   * 46 = 21 + 24 + 1, the exact length of the resulting string.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("PlaidRelinkTokenResponse").append(')') }

  override fun fromJson(reader: JsonReader): PlaidRelinkTokenResponse {
    var plaidRelinkToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws immediately, while an absent key is reported later as a missing
        // property.
        0 ->
            plaidRelinkToken = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("plaidRelinkToken", "plaidRelinkToken", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PlaidRelinkTokenResponse(
        plaidRelinkToken = plaidRelinkToken ?: throw Util.missingProperty("plaidRelinkToken",
            "plaidRelinkToken", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PlaidRelinkTokenResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("plaidRelinkToken")
    // Writes exactly one name/value pair inside the object.
    stringAdapter.toJson(writer, value_.plaidRelinkToken)
    writer.endObject()
  }
}
