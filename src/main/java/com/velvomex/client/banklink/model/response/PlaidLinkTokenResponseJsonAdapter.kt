/*
 * Reads and writes PlaidLinkTokenResponse as a JSON object with two required fields, and hands
 * each value to an adapter taken from the Moshi instance at construction. fromJson gathers fields
 * into nullable locals in whatever order they arrive, and builds the response only after the
 * object closes. An explicit JSON null fails at once, while a missing key fails only at the end.
 * toJson always writes both fields in a fixed order.
 */
package com.velvomex.client.banklink.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class PlaidLinkTokenResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlaidLinkTokenResponse>() {
  /**
   * The position of each name is what selectName returns: 0 for plaidLinkToken, 1 for
   * plaidLinkTokenVariant, and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("plaidLinkToken", "plaidLinkTokenVariant")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "plaidLinkToken")

  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "plaidLinkTokenVariant")

  /**
   * Capacity 44 is the exact built length: 21 + 22 + 1 characters.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("PlaidLinkTokenResponse").append(')') }

  override fun fromJson(reader: JsonReader): PlaidLinkTokenResponse {
    var plaidLinkToken: String? = null
    var plaidLinkTokenVariant: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 ->
            plaidLinkToken = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("plaidLinkToken", "plaidLinkToken", reader)
        1 ->
            plaidLinkTokenVariant = mapOfStringStringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("plaidLinkTokenVariant", "plaidLinkTokenVariant",
                reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed: skipName consumes the key and skipValue the whole value, nested
          // objects included, so the loop resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Locals still null here mean the key never appeared, because explicit nulls already threw
    // inside the loop.
    return PlaidLinkTokenResponse(
        plaidLinkToken = plaidLinkToken ?: throw Util.missingProperty("plaidLinkToken",
            "plaidLinkToken", reader),
        plaidLinkTokenVariant = plaidLinkTokenVariant ?:
            throw Util.missingProperty("plaidLinkTokenVariant", "plaidLinkTokenVariant", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PlaidLinkTokenResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("plaidLinkToken")
    stringAdapter.toJson(writer, value_.plaidLinkToken)
    writer.name("plaidLinkTokenVariant")
    mapOfStringStringAdapter.toJson(writer, value_.plaidLinkTokenVariant)
    writer.endObject()
  }
}
