/*
 * Converts UpdatePartitionResponse to and from a JSON object whose single required key,
 * "partition", is delegated to a Partition adapter obtained from Moshi. Unknown keys are skipped
 * while reading, a null or missing partition raises an error, and writing emits only that key.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UpdatePartitionResponseJsonAdapter (moshi: Moshi) : JsonAdapter<UpdatePartitionResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "partition"
    )

    private val partitionAdapter: JsonAdapter<Partition> =
        moshi.adapter(Partition::class.java, emptySet(), "partition")

    override fun fromJson(reader: JsonReader): UpdatePartitionResponse {
        var localPartition: Partition? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // With one option, selectName yields 0 for "partition" or -1 for any other name.
            when (reader.selectName(options)) {
                0 -> {
                    localPartition = partitionAdapter.fromJson(
                        reader
                    ) ?: throw Util.unexpectedNull("partition", "partition", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {  }
            }
        }
        reader.endObject()

        localPartition = localPartition ?:
            throw Util.missingProperty("partition", "partition", reader)

        return UpdatePartitionResponse(
            partition = localPartition
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdatePartitionResponse?) {
        // Null is rejected rather than written, so nullable use needs a nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("partition")
        partitionAdapter.toJson(
            writer,
            value_.partition
        )

        writer.endObject()
    }

    /**
     * A capacity of 45 is 21 prefix characters, 23 for "UpdatePartitionResponse" and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String =
        buildString(45) {
            append("GeneratedJsonAdapter(").append("UpdatePartitionResponse").append(')')
        }
}
