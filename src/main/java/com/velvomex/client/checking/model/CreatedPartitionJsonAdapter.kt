/*
 * Reads and writes CreatedPartition as a flat JSON object of seven keys, six of them required and
 * goal optional. fromJson collects each field into a nullable local as keys arrive in any order
 * and skips unknown keys. Only after endObject does it check that every required local was filled,
 * throwing for the first one that is missing. toJson writes the keys in a fixed order that matches
 * the options table.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreatedPartitionJsonAdapter(moshi: Moshi) : JsonAdapter<CreatedPartition>() {
    /**
     * A name's position in this list is the index selectName returns; for example, normalizedName
     * is 4 and goal is 6, matching the when branches below, so reordering the list without the
     * branches would route values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "type",
        "balance", "normalizedName", "nextStep", "goal")

    private val idAdapter: JsonAdapter<PartitionId> =
        moshi.adapter<PartitionId>(PartitionId::class.java, emptySet(), "id")

    /**
     * Shared by name and normalizedName, since both are plain strings with no qualifiers.
     */
    private val nameAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "name")

    private val typeAdapter: JsonAdapter<PartitionType> =
        moshi.adapter<PartitionType>(PartitionType::class.java, emptySet(), "type")

    private val balanceAdapter: JsonAdapter<Money2> =
        moshi.adapter<Money2>(Money2::class.java, emptySet(), "balance")

    private val nextStepAdapter: JsonAdapter<CreatedPartitionNextStep> =
        moshi.adapter<CreatedPartitionNextStep>(CreatedPartitionNextStep::class.java, emptySet(),
            "nextStep")

    private val goalAdapter: JsonAdapter<PartitionGoal?> =
        moshi.adapter<PartitionGoal?>(PartitionGoal::class.java, emptySet(), "goal")

    override fun fromJson(reader: JsonReader): CreatedPartition {
        // Every local starts as null, so after the loop a null required field means its key was
        // never seen.
        var id: PartitionId? = null
        var name: String? = null
        var type: PartitionType? = null
        var balance: Money2? = null
        var normalizedName: String? = null
        var nextStep: CreatedPartitionNextStep? = null
        var goal: PartitionGoal? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each required branch throws on an explicit JSON null, passing the property name
                // and the JSON name, which are identical here, and a repeated key replaces the
                // earlier value.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                    reader)
                2 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                    reader)
                3 -> balance = balanceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("balance",
                    "balance", reader)
                4 -> normalizedName = nameAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("normalizedName", "normalizedName", reader)
                5 -> nextStep = nextStepAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("nextStep", "nextStep", reader)
                6 -> goal = goalAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are checked in declaration order, so with both id and type absent the
        // error reports id.
        return CreatedPartition(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            balance = balance ?: throw Util.missingProperty("balance", "balance", reader),
            normalizedName = normalizedName ?: throw Util.missingProperty("normalizedName",
                "normalizedName", reader),
            nextStep = nextStep ?: throw Util.missingProperty("nextStep", "nextStep", reader),
            goal = goal
        )
    }

    /**
     * A null value throws NullPointerException instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: CreatedPartition?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("balance")
        balanceAdapter.toJson(writer, value_.balance)
        writer.name("normalizedName")
        nameAdapter.toJson(writer, value_.normalizedName)
        writer.name("nextStep")
        nextStepAdapter.toJson(writer, value_.nextStep)
        writer.name("goal")
        goalAdapter.toJson(writer, value_.goal)
        writer.endObject()
    }

    /**
     * The capacity of 38 is exact: 21 prefix characters, 16 for CreatedPartition and one closing
     * parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CreatedPartition").append(')')
    }
}
