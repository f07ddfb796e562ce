/*
 * Reads and writes PartitionTransactionsView as a JSON object whose "transactions" key holds an
 * array of AccountTransactions. The list adapter is obtained from Moshi with a parameterized List
 * type, so the array's elements are read as AccountTransactions. The list must be present and
 * non-null, and any extra keys are skipped.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PartitionTransactionsViewJsonAdapter(moshi: Moshi) : JsonAdapter<PartitionTransactionsView>()
    {
  private val options: JsonReader.Options = JsonReader.Options.of("transactions")

  /**
   * Types.newParameterizedType builds List<AccountTransactions> at runtime. Passing
   * List::class.java alone would lose the element type to erasure.
   */
  private val transactionsAdapter: JsonAdapter<List<AccountTransactions>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AccountTransactions::class.java),
      emptySet(), "transactions")

  override fun fromJson(reader: JsonReader): PartitionTransactionsView {
    var transactions: List<AccountTransactions>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An empty array is accepted and gives an empty list, while a JSON null throws
          // unexpectedNull.
          transactions = transactionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transactions",
              "transactions", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PartitionTransactionsView(
        transactions = transactions ?: throw Util.missingProperty("transactions", "transactions",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PartitionTransactionsView?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("transactions")
    transactionsAdapter.toJson(writer, value_.transactions)
    writer.endObject()
  }

  /**
   * 47 = 21 for the prefix + 25 for "PartitionTransactionsView" + 1 for ')'.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("PartitionTransactionsView").append(')') }
}
