/*
 * Converts TransactionDetailResponse to and from a JSON object with the keys success, status and
 * transaction_details. fromJson reads the object in one pass, matches each key against a prebuilt
 * options table and passes the value to the delegate adapter for its type. toJson writes the same
 * three keys in a fixed order. An explicit JSON null for any key fails at once, and a key that
 * never appears fails once the object closes, so a returned object always has all three values.
 */
package com.velvomex.api.alnozo.model.transactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TransactionDetailResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TransactionDetailResponse>() {
  /**
   * The position of each name sets its branch number in fromJson: 0 is success, 1 is status and 2
   * is transaction_details. Reordering these names without changing the when branches would send
   * values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "status",
      "transaction_details")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "status")

  /**
   * Nested transaction_details objects are handed to whichever TransactionDetail adapter the Moshi
   * instance supplies.
   */
  private val transactionDetailAdapter: JsonAdapter<TransactionDetail> =
      moshi.adapter(TransactionDetail::class.java, emptySet(), "transactionDetail")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("TransactionDetailResponse").append(')') }

  public override fun fromJson(reader: JsonReader): TransactionDetailResponse {
    reader.beginObject()
    var success: Boolean? = null
    var status: Int? = null
    var transactionDetail: TransactionDetail? = null
    // Keys may arrive in any order, and a repeated key overwrites the earlier value, so the last
    // occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            success = booleanAdapter.fromJson(reader)
            if (success == null) {
                throw Util.unexpectedNull("success", "success", reader)
            }
        }
        1 -> {
            status = intAdapter.fromJson(reader)
            if (status == null) {
                throw Util.unexpectedNull("status", "status", reader)
            }
        }
        2 -> {
            transactionDetail = transactionDetailAdapter.fromJson(reader)
            if (transactionDetail == null) {
                throw Util.unexpectedNull("transactionDetail", "transaction_details", reader)
            }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so the loop
          // stays aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The nullable locals also record which keys were seen. For {"success":true,"status":200},
    // transactionDetail is still null after the loop, so construction throws a missing-property
    // error naming transaction_details.
    return TransactionDetailResponse(
        success = success ?: throw Util.missingProperty("success", "success", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        transactionDetail = transactionDetail ?: throw Util.missingProperty("transactionDetail",
            "transaction_details", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TransactionDetailResponse?) {
    // This adapter cannot write null; callers that need nullable output wrap it with nullSafe().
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
}
