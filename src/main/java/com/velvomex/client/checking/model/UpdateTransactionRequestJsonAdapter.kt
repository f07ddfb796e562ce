/*
 * Wraps an UpdateTransaction under a "transaction" key, so a request reads and writes as
 * {"transaction": {...}}. The inner object goes through whatever UpdateTransaction adapter Moshi
 * returns, and the outer and inner parsers run nested on the same reader. The inner object is
 * required and cannot be null, and extra outer keys are ignored.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateTransactionRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateTransactionRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("transaction")

  private val transactionAdapter: JsonAdapter<UpdateTransaction> =
      moshi.adapter(UpdateTransaction::class.java, emptySet(), "transaction")

  override fun fromJson(reader: JsonReader): UpdateTransactionRequest {
    var transaction: UpdateTransaction? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is the only entry in options; -1 means any other key, which is skipped along with
      // its whole value, nested or not.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          transaction = transactionAdapter.fromJson(reader)
          if (transaction == null) {
            throw Util.unexpectedNull("transaction", "transaction", reader)
          }
        }
      }
    }
    reader.endObject()
    return UpdateTransactionRequest(
        transaction = transaction ?: throw Util.missingProperty("transaction", "transaction", reader)
    )
  }

  /**
   * A null request throws instead of writing JSON null; callers that need null output wrap this
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: UpdateTransactionRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("transaction")
    transactionAdapter.toJson(writer, value_.transaction)
    writer.endObject()
  }

  /**
   * 21 + 24 ("UpdateTransactionRequest") + 1 = 46 characters, the exact length of the result.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("UpdateTransactionRequest").append(')') }
}
