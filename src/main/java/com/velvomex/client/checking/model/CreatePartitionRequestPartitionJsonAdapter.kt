/*
 * Maps CreatePartitionRequestPartition to a JSON object with a required string name and an
 * optional goal, each handled by its own adapter from Moshi. Keys may arrive in any order, because
 * selectName matches them against the options table. Unknown keys are skipped together with their
 * values.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreatePartitionRequestPartitionJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreatePartitionRequestPartition>() {
    /**
     * The order here matters: selectName returns 0 for name and 1 for goal, and those are the
     * indexes the when branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "goal")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "name")

    private val goalAdapter: JsonAdapter<PartitionGoal?> =
        moshi.adapter<PartitionGoal?>(PartitionGoal::class.java, emptySet(), "goal")

    override fun fromJson(reader: JsonReader): CreatePartitionRequestPartition {
        var name: String? = null
        var goal: PartitionGoal? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nameAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                // Unlike name, goal accepts a JSON null, and a missing goal key also leaves it
                // null, so both cases read the same.
                1 -> goal = goalAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CreatePartitionRequestPartition(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            goal = goal
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreatePartitionRequestPartition?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        // The goal name is emitted on every call, and what appears for a null goal is left to
        // goalAdapter and the writer.
        writer.name("goal")
        goalAdapter.toJson(writer, value_.goal)
        writer.endObject()
    }

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("CreatePartitionRequestPartition").append(')')
    }
}
