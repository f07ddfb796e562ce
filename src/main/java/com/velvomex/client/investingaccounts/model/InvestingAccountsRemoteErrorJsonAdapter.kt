/*
 * Converts InvestingAccountsRemoteError to and from JSON with the keys code, message and details.
 * Both strings are required and non-null, while details is handed to the ErrorMessage adapter that
 * the given Moshi supplies, so the nested object is validated by that adapter.
 */
package com.velvomex.client.investingaccounts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class InvestingAccountsRemoteErrorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InvestingAccountsRemoteError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "details")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  /**
   * This adapter is typed as nullable, so fromJson accepts a null or missing details, and toJson
   * passes a null value straight to it.
   */
  private val errorMessageAdapter: JsonAdapter<ErrorMessage?> =
      moshi.adapter(ErrorMessage::class.java, emptySet(), "details")

  override fun fromJson(reader: JsonReader): InvestingAccountsRemoteError {
    var code: String? = null
    var message: String? = null
    var details: ErrorMessage? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Indexes 0, 1 and 2 follow the order in options, and -1 marks any unlisted key, which is
      // skipped with its value.
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message",
            reader)
        2 -> details = errorMessageAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"code":"c","message":"m"} passes both checks and returns details=null, while
    // {"message":"m"} throws a missing-property error for code.
    if (code == null) throw Util.missingProperty("code", "code", reader)
    if (message == null) throw Util.missingProperty("message", "message", reader)
    return InvestingAccountsRemoteError(
        code = code,
        message = message,
        details = details
        )
  }

  override fun toJson(writer: JsonWriter, value_: InvestingAccountsRemoteError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("details")
    errorMessageAdapter.toJson(writer, value_.details)
    writer.endObject()
  }

  /**
   * The capacity 50 is the exact result length: 21 characters of prefix, 28 for the class name and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("InvestingAccountsRemoteError").append(')')
    }
}
