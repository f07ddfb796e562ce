/*
 * Turns a JSON object with one required integer "id" into an ActiveTierId and back; unknown keys
 * are skipped while reading, and a null ActiveTierId cannot be written.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [ActiveTierId]. Reads/writes JSON `{"id":N}`.
 */
class ActiveTierIdJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActiveTierId>() {

    /**
     * Index 0 here is the number the when branch in fromJson matches, so key order and branch
     * numbers must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(), "id"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ActiveTierId)"

    override fun fromJson(reader: JsonReader): ActiveTierId {
        var id: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for "id" throws here; a repeated "id" key simply
                // overwrites the earlier value.
                0 -> id = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Reached only when no "id" key appeared, e.g. {} or {"tier":3}; for {"id":5,"x":1} the
        // result is ActiveTierId(5).
        val resolvedId = id ?: throw Util.missingProperty("id", "id", reader)

        return ActiveTierId(id = resolvedId)
    }

    override fun toJson(writer: JsonWriter, value: ActiveTierId?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
