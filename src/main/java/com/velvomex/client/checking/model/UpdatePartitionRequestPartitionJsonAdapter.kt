/*
 * Converts UpdatePartitionRequestPartition to and from a JSON object with the keys "type", "name"
 * and "goal", each handled by a delegate adapter obtained from Moshi at construction. Reading
 * matches each name against options by index, keeps the last value seen for a repeated key and
 * skips unknown keys. Type and name must be present and non-null, while goal may be null or
 * absent. Writing always emits all three keys in that fixed order.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UpdatePartitionRequestPartitionJsonAdapter (moshi: Moshi) : JsonAdapter<UpdatePartitionRequestPartition>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type", "name", "goal"
    )

    private val typeAdapter: JsonAdapter<PartitionType> =
        moshi.adapter(PartitionType::class.java, emptySet(), "type")

    private val nameAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val goalAdapter: JsonAdapter<PartitionGoal?> =
        moshi.adapter(PartitionGoal::class.java, emptySet(), "goal")

    override fun fromJson(reader: JsonReader): UpdatePartitionRequestPartition {
        var localType: PartitionType? = null
        var localName: String? = null
        var localGoal: PartitionGoal? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> localType = typeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)

                1 -> localName = nameAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)

                // There is no null check here, so an explicit null and an absent key both leave
                // goal null, and the result cannot tell them apart.
                2 -> localGoal = goalAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {  }
            }
        }
        reader.endObject()
        // Type and name are checked only after endObject, so a missing one is reported after the
        // whole object has been read.
        return UpdatePartitionRequestPartition(
            type = localType
                ?: throw Util.missingProperty("type", "type", reader),
            name = localName
                ?: throw Util.missingProperty("name", "name", reader),
            goal = localGoal
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdatePartitionRequestPartition?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)

        writer.name("name")
        nameAdapter.toJson(writer, value_.name)

        // Goal is written even when it is null, handing null to goalAdapter instead of omitting
        // the key.
        writer.name("goal")
        goalAdapter.toJson(writer, value_.goal)

        writer.endObject()
    }

    /**
     * A capacity of 53 is 21 characters of prefix, 31 of the type name and one closing
     * parenthesis.
     */
    override fun toString(): String =
        buildString(53) {
            append("GeneratedJsonAdapter(").append("UpdatePartitionRequestPartition").append(')')
        }
}
