/*
 * Converts PlaidRelinkTokenResponse to and from a JSON object whose one member,
 * "plaidRelinkToken", is a string. fromJson reads the token through the shared string adapter and
 * skips every other member, then builds the response. toJson writes that one member back. A JSON
 * null or a missing token makes the read fail instead of producing a response.
 */
package com.velvomex.client.externalaccounts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlaidRelinkTokenResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PlaidRelinkTokenResponse>() {
  /**
   * selectName returns 0 for "plaidRelinkToken" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("plaidRelinkToken")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "plaidRelinkToken")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("PlaidRelinkTokenResponse").append(')') }

  override fun fromJson(reader: JsonReader): PlaidRelinkTokenResponse {
    var plaidRelinkToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // If the key appears twice, the later value wins.
          plaidRelinkToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("plaidRelinkToken",
              "plaidRelinkToken", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The token is null here only when no "plaidRelinkToken" key was read, because a JSON null has
    // already thrown inside the loop.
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
    stringAdapter.toJson(writer, value_.plaidRelinkToken)
    writer.endObject()
  }
}
