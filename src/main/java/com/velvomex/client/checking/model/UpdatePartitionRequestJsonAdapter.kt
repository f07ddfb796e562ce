/*
 * Converts UpdatePartitionRequest to and from a JSON object that holds a single "partition" key.
 * Reading walks the object's names against options, passes the "partition" value to
 * partitionAdapter (which the Moshi instance supplies at construction) and skips every other key.
 * Writing emits the same key through the same adapter. The key is required and non-null in both
 * directions, so reading fails when it is absent or null.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UpdatePartitionRequestJsonAdapter (moshi: Moshi) : JsonAdapter<UpdatePartitionRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "partition"
    )

    private val partitionAdapter: JsonAdapter<UpdatePartitionRequestPartition> =
        moshi.adapter(UpdatePartitionRequestPartition::class.java, emptySet(), "partition")

    override fun fromJson(reader: JsonReader): UpdatePartitionRequest {
        var localPartition: UpdatePartitionRequestPartition? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If the key is repeated, each occurrence overwrites the last, so the final
                    // value wins.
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

        // This runs only after endObject, so the whole object is consumed before a missing key
        // raises an error.
        localPartition = localPartition ?:
            throw Util.missingProperty("partition", "partition", reader)

        return UpdatePartitionRequest(
            partition = localPartition
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdatePartitionRequest?) {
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
     * A capacity of 44 is exactly the 21 characters of "GeneratedJsonAdapter(", the 22 of the type
     * name and the closing parenthesis.
     */
    override fun toString(): String =
        buildString(44) {
            append("GeneratedJsonAdapter(").append("UpdatePartitionRequest").append(')')
        }
}
