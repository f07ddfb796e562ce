/*
 * Unwraps and rewraps the single transaction_details object around a TransactionBegin. fromJson
 * ignores every other key and hands that value to the TransactionBegin adapter, so an error inside
 * the nested object surfaces from here. toJson writes that one key back.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TransactionBeginResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TransactionBeginResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("transaction_details")

  /**
   * The nested adapter is obtained from the Moshi instance once, at construction, and reused on
   * every call.
   */
  private val transactionBeginAdapter: JsonAdapter<TransactionBegin> =
      moshi.adapter(TransactionBegin::class.java, emptySet(), "transactionBegin")

  public override fun fromJson(reader: JsonReader): TransactionBeginResponse {
    var transactionBegin: TransactionBegin? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null transaction_details value fails here, while an absent key fails later in the
        // constructor call.
        0 -> transactionBegin = transactionBeginAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("transactionBegin", "transaction_details", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TransactionBeginResponse(
        transactionBegin = transactionBegin ?: throw
            Util.missingProperty("transactionBegin", "transaction_details", reader)
    )
  }

  /**
   * A null response is rejected instead of being written as JSON null, so callers that need that
   * must use nullSafe() on the adapter.
   */
  public override fun toJson(writer: JsonWriter, value_: TransactionBeginResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("transaction_details")
    transactionBeginAdapter.toJson(writer, value_.transactionBegin)
    writer.endObject()
  }

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("TransactionBeginResponse").append(')') }
}
