/*
 * Converts a PartitionDetailsView to and from a JSON object with the keys partition and
 * transactions, passing each value to an adapter taken from the Moshi instance given to the
 * constructor. Reading stores each value in a nullable local as its key is found, and builds the
 * view only after the object is closed, so the keys may come in any order. Writing always emits
 * both keys, in a fixed order.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

public class PartitionDetailsViewJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PartitionDetailsView>() {
  /**
   * The position of each name here is what selectName returns: partition is 0 and transactions is
   * 1, which matches the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("partition",
      "transactions")

  private val partitionAdapter: JsonAdapter<PartitionView> =
      moshi.adapter(PartitionView::class.java, emptySet(), "partition")

  private val transactionsAdapter: JsonAdapter<List<Transaction>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Transaction::class.java),
      emptySet(), "transactions")

  public override fun fromJson(reader: JsonReader): PartitionDetailsView {
    var partition: PartitionView? = null
    var transactions: List<Transaction>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once. If the key appears twice, the later value
        // overwrites the earlier one.
        0 -> partition = partitionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("partition",
            "partition", reader)
        1 -> transactions = transactionsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("transactions", "transactions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which throws a missing-property error here.
    return PartitionDetailsView(
        partition = partition ?: throw Util.missingProperty("partition", "partition", reader),
        transactions = transactions ?: throw Util.missingProperty("transactions", "transactions",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PartitionDetailsView?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("partition")
    partitionAdapter.toJson(writer, value_.partition)
    writer.name("transactions")
    transactionsAdapter.toJson(writer, value_.transactions)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PartitionDetailsView").append(')') }
}
