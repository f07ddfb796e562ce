/*
 * Reads and writes UpdateBankLinkRequest as a JSON object with two string members,
 * "plaidAccountId" and "plaidPublicToken", and one string adapter serves both. fromJson stores
 * each value in a nullable local as names arrive in any order and skips unknown names. It checks
 * that both were seen only after endObject, so a missing member is reported once the whole object
 * has been consumed. toJson writes both members in a fixed order: account id, then public token.
 */
package com.velvomex.client.externalaccounts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateBankLinkRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateBankLinkRequest>() {
  /**
   * Option indexes follow this order: 0 is plaidAccountId, 1 is plaidPublicToken, and -1 is any
   * other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("plaidAccountId",
      "plaidPublicToken")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "plaidAccountId")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("UpdateBankLinkRequest").append(')') }

  override fun fromJson(reader: JsonReader): UpdateBankLinkRequest {
    var plaidAccountId: String? = null
    var plaidPublicToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          plaidAccountId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("plaidAccountId",
              "plaidAccountId", reader)
        }
        1 -> {
          plaidPublicToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("plaidPublicToken",
              "plaidPublicToken", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If both members are missing, plaidAccountId is checked first, so its error is the one
    // thrown.
    return UpdateBankLinkRequest(
        plaidAccountId = plaidAccountId ?: throw Util.missingProperty("plaidAccountId",
            "plaidAccountId", reader),
        plaidPublicToken = plaidPublicToken ?: throw Util.missingProperty("plaidPublicToken",
            "plaidPublicToken", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateBankLinkRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("plaidAccountId")
    stringAdapter.toJson(writer, value_.plaidAccountId)
    writer.name("plaidPublicToken")
    stringAdapter.toJson(writer, value_.plaidPublicToken)
    writer.endObject()
  }
}
