/*
 * Converts UpdateGoalStatusRequest to and from a JSON object with the keys userId and status,
 * handing each value to the Moshi adapter for its type. fromJson matches each key against the
 * options table, and the table's index order chooses the branch. It skips keys it does not know
 * and fails when either field is null or absent. toJson writes both keys in a fixed order.
 */
package com.velvomex.client.financialplans.model.goals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.financialplans.model.UserId

class UpdateGoalStatusRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateGoalStatusRequest>() {

    /**
     * The index order here must match the when branches in fromJson: 0 is userId and 1 is status.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "status")

    private val userIdAdapter: JsonAdapter<UserId> = moshi.adapter(UserId::class.java, emptySet(), "userId")

    private val statusAdapter: JsonAdapter<GoalStatus> = moshi.adapter(GoalStatus::class.java, emptySet(), "status")

    override fun fromJson(reader: JsonReader): UpdateGoalStatusRequest {
        reader.beginObject()
        var userId: UserId? = null
        var status: GoalStatus? = null
        while (reader.hasNext()) {
            // selectName returns -1 for a name that is not in options, so unknown keys go to the
            // skip branch instead of ending the loop.
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once and names the field and the reader path,
                // rather than leaving userId unset.
                0 -> userId = userIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userId", "userId", reader)
                1 -> status = statusAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which missingProperty reports. A
        // duplicate key overwrites the earlier value.
        return UpdateGoalStatusRequest(
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader)

        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateGoalStatusRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        userIdAdapter.toJson(writer, value.userId)
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(45).append("GeneratedJsonAdapter(").append("UpdateGoalStatusRequest").append(')').toString()
}
