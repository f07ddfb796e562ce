/*
 * Unwraps the error envelope: the JSON object must carry a non-null error key, whose object is
 * parsed by the InvestingAccountsRemoteError adapter from the given Moshi, and all other top-level
 * keys are ignored. toJson writes the same one-key shape back.
 */
package com.velvomex.client.investingaccounts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class InvestingAccountsRemoteErrorResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InvestingAccountsRemoteErrorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("error")

  private val errorAdapter: JsonAdapter<InvestingAccountsRemoteError> =
      moshi.adapter(InvestingAccountsRemoteError::class.java, emptySet(), "error")

  override fun fromJson(reader: JsonReader): InvestingAccountsRemoteErrorResponse {
    var error: InvestingAccountsRemoteError? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null under error fails at once with unexpectedNull, while an absent key is only caught
        // after the loop.
        0 -> error = errorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error", "error",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (error == null) throw Util.missingProperty("error", "error", reader)
    // Example: {"error":{"code":"c","message":"m"},"id":1} ignores id and wraps the inner error,
    // while {} throws a missing-property error.
    return InvestingAccountsRemoteErrorResponse(
        error = error
        )
  }

  override fun toJson(writer: JsonWriter, value_: InvestingAccountsRemoteErrorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error")
    errorAdapter.toJson(writer, value_.error)
    writer.endObject()
  }

  /**
   * 58 is 21 + 36 + 1, the exact length of the string built.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("InvestingAccountsRemoteErrorResponse").append(')')
    }
}
