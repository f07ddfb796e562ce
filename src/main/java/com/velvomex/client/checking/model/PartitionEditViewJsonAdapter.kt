/*
 * Converts a PartitionEditView, a wrapper that holds one PartitionEdit under the key partition,
 * and passes the inner object to the PartitionEdit adapter looked up from Moshi.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

public class PartitionEditViewJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PartitionEditView>() {
  private val options: JsonReader.Options = JsonReader.Options.of("partition")

  private val partitionAdapter: JsonAdapter<PartitionEdit> =
      moshi.adapter(PartitionEdit::class.java, emptySet(), "partition")

  public override fun fromJson(reader: JsonReader): PartitionEditView {
    var partition: PartitionEdit? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null partition value fails at once. A second partition key replaces the first.
        0 -> partition = partitionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("partition",
            "partition", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the object closed without a partition key, a missing-property error is thrown here.
    return PartitionEditView(
        partition = partition ?: throw Util.missingProperty("partition", "partition", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PartitionEditView?) {
    // Null input is rejected rather than written. Callers that need nullable output must wrap this
    // adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("partition")
    partitionAdapter.toJson(writer, value_.partition)
    writer.endObject()
  }

  /**
   * 39 is 21 + 17 + 1, the exact length of the string produced.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PartitionEditView").append(')') }
}
