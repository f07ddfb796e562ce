/*
 * Converts CreatePartitionResponse to and from a JSON object whose only required key, partition,
 * holds a CreatedPartition that is parsed and written by the adapter Moshi resolves for that
 * class.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreatePartitionResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreatePartitionResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("partition")

    private val partitionAdapter: JsonAdapter<CreatedPartition> =
        moshi.adapter<CreatedPartition>(CreatedPartition::class.java, emptySet(), "partition")

    override fun fromJson(reader: JsonReader): CreatePartitionResponse {
        var partition: CreatedPartition? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails immediately with unexpectedNull, and an absent key passes
                // the loop but fails afterwards with missingProperty, so both cases end in an
                // exception rather than a partial response.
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
        return CreatePartitionResponse(
            partition = partition ?: throw Util.missingProperty("partition", "partition", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreatePartitionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("partition")
        partitionAdapter.toJson(writer, value_.partition)
        writer.endObject()
    }

    /**
     * The capacity of 45 equals the built string's length: 21 prefix characters, 23 for
     * CreatePartitionResponse and the closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("CreatePartitionResponse").append(')')
    }
}
