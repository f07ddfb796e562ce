/*
 * Reads and writes CreatePartitionRequest as a JSON object holding one required key, partition.
 * The nested value goes to the adapter that Moshi supplies for CreatePartitionRequestPartition.
 * Unknown keys are skipped on read, and the result is built only after the whole object has been
 * consumed.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreatePartitionRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreatePartitionRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("partition")

    private val partitionAdapter: JsonAdapter<CreatePartitionRequestPartition> =
        moshi.adapter<CreatePartitionRequestPartition>(CreatePartitionRequestPartition::class.java,
            emptySet(), "partition")

    override fun fromJson(reader: JsonReader): CreatePartitionRequest {
        var partition: CreatePartitionRequestPartition? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null under partition throws unexpectedNull, and if the key never appears,
                // missingProperty is thrown when the constructor arguments are assembled.
                0 -> partition = partitionAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("partition", "partition", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CreatePartitionRequest(
            partition = partition ?:
                throw Util.missingProperty("partition", "partition", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreatePartitionRequest?) {
        // A null value is rejected rather than written as JSON null, so callers who need that must
        // use the nullSafe wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("partition")
        partitionAdapter.toJson(writer, value_.partition)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("CreatePartitionRequest").append(')')
    }
}
