/*
 * Reads and writes SetScheduleUpdateRequest as a JSON object whose single required "auto_stash"
 * key holds the update. The value goes to whatever adapter the Moshi instance supplies for the
 * sealed base type SetScheduleUpdate, so that adapter, not this one, picks the subtype.
 */
package com.velvomex.client.monolith.autostash.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SetScheduleUpdateRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SetScheduleUpdateRequest>() {
    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of(
            "auto_stash",
        )

    private val setScheduleUpdateAdapter: JsonAdapter<SetScheduleUpdate> =
        moshi.adapter(SetScheduleUpdate::class.java, emptySet(), "setScheduleUpdate")

    override fun fromJson(reader: JsonReader): SetScheduleUpdateRequest {
        reader.beginObject()

        var setScheduleUpdate: SetScheduleUpdate? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails here at once with unexpectedNull. The error names the
                // Kotlin field setScheduleUpdate and the JSON key auto_stash.
                0 ->
                    setScheduleUpdate =
                        setScheduleUpdateAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "setScheduleUpdate",
                                "auto_stash",
                                reader,
                            )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without auto_stash, such as {} or {"other":1}, reaches this point with a null
        // value and throws missingProperty.
        return SetScheduleUpdateRequest(
            setScheduleUpdate = setScheduleUpdate
                ?: throw Util.missingProperty(
                    "setScheduleUpdate",
                    "auto_stash",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SetScheduleUpdateRequest?,
    ) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("auto_stash")
        setScheduleUpdateAdapter.toJson(writer, value.setScheduleUpdate)
        writer.endObject()
    }

    /**
     * Capacity 46 is 21, plus 24 for "SetScheduleUpdateRequest", plus 1.
     */
    override fun toString(): String =
        buildString(46) {
            append("GeneratedJsonAdapter(").append("SetScheduleUpdateRequest").append(')')
        }
}
