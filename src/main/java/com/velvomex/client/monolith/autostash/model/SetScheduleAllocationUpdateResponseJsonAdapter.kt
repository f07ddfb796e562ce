/*
 * Reads and writes the response to an allocation update. The message is optional. The allocation,
 * under the key auto_stash_allocation, is required, and its conversion is handed to the Allocation
 * adapter that Moshi provides. Unknown keys are skipped while reading, and both keys are always
 * written.
 */
package com.velvomex.client.monolith.autostash.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** JSON adapter for [SetScheduleAllocationUpdateResponse]. */
class SetScheduleAllocationUpdateResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SetScheduleAllocationUpdateResponse>() {

    private val options = JsonReader.Options.of("message", "auto_stash_allocation")
    private val messageAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")
    private val allocationAdapter: JsonAdapter<Allocation> =
        moshi.adapter(Allocation::class.java, emptySet(), "allocation")

    override fun fromJson(reader: JsonReader): SetScheduleAllocationUpdateResponse {
        var message: String? = null
        var allocation: Allocation? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null or missing message is accepted and simply stays null.
                0 -> message = messageAdapter.fromJson(reader)
                // An explicit null for the allocation fails right away, since the property cannot
                // be null.
                1 -> allocation = allocationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "allocation", "auto_stash_allocation", reader,
                )
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // If the key never appeared, the allocation is still null here; there is no default to
        // fall back on, so reading fails.
        if (allocation == null) {
            throw Util.missingProperty("allocation", "auto_stash_allocation", reader)
        }
        return SetScheduleAllocationUpdateResponse(message = message, allocation = allocation)
    }

    override fun toJson(writer: JsonWriter, value_: SetScheduleAllocationUpdateResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message"); messageAdapter.toJson(writer, value_.message)
        writer.name("auto_stash_allocation"); allocationAdapter.toJson(writer, value_.allocation)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(SetScheduleAllocationUpdateResponse)"
}
