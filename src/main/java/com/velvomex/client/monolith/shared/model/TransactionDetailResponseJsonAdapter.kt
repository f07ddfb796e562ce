/*
 * Converts the transaction detail response between JSON and its object form through Moshi. Reading
 * walks the object key by key, routes each value by its index in the option table to the adapter
 * for its type, and builds the object after the loop; writing emits the same three keys in a fixed
 * order. All three fields are required.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for the transaction detail response.
 *
 * The `transactionDetail` property is read from and written to `transaction_details`.
 */
class TransactionDetailResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TransactionDetailResponse>() {
  /**
   * These positions are the indices selectName returns, so this order must match the 0, 1 and 2
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "success",
    "status",
    "transaction_details"
  )

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

  private val transactionDetailAdapter: JsonAdapter<TransactionDetail> =
      moshi.adapter(TransactionDetail::class.java, emptySet(), "transactionDetail")

  override fun fromJson(reader: JsonReader): TransactionDetailResponse {
    reader.beginObject()
    var success: Boolean? = null
    var status: Int? = null
    var transactionDetail: TransactionDetail? = null
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value. An explicit JSON null fails at once through
      // unexpectedNull, while a key that never appears is only caught after the loop.
      when (reader.selectName(options)) {
        0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
            "success", reader)

        1 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)

        2 -> transactionDetail =
            transactionDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "transactionDetail", "transaction_details", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped with their whole value, nested objects included, so extra
          // fields do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any local still null here means its key was absent, and missingProperty reports both the
    // property name and the JSON name.
    return TransactionDetailResponse(
        success = success ?: throw Util.missingProperty("success", "success", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        transactionDetail = transactionDetail ?: throw Util.missingProperty("transactionDetail",
            "transaction_details", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TransactionDetailResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("transaction_details")
    transactionDetailAdapter.toJson(writer, value_.transactionDetail)
    writer.endObject()
  }

  /**
   * Capacity 47 is the exact length: 21 characters of prefix, 25 of type name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("TransactionDetailResponse").append(')') }
}
