/*
 * Wraps a single PartitionsHome under the key home. fromJson reads the outer object, hands the
 * nested value to the PartitionsHome adapter obtained from Moshi and ignores any other keys.
 * toJson reverses this, writing one-key objects. The home value is mandatory in both directions: a
 * JSON null and an absent key each throw, with different errors.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PartitionsHomeViewResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PartitionsHomeViewResponse>() {
    /**
     * This has a single entry, so selectName gives 0 for home and -1 for everything else.
     */
    private val options = JsonReader.Options.of("home")

    private val partitionsHomeAdapter =
        moshi.adapter<PartitionsHome>(
            PartitionsHome::class.java,
            emptySet(),
            "home",
        )

    override fun fromJson(reader: JsonReader): PartitionsHomeViewResponse {
        var _reader = reader
        var home: PartitionsHome? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                // Any failure inside the nested adapter, such as a missing partitions key,
                // propagates out of this call unchanged.
                0 ->
                    home =
                        partitionsHomeAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                            "home", "home", _reader,
                        )

                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // Example: {"other":1} skips other and then throws missingProperty for home.
        return PartitionsHomeViewResponse(
            home = home ?: throw Util.missingProperty("home", "home", _reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        `value`: PartitionsHomeViewResponse?,
    ) {
        // A null value is rejected rather than written as JSON null.
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("home")
        partitionsHomeAdapter.toJson(writer, `value`.home)
        writer.endObject()
    }

    /**
     * 48 = 21 for the prefix + 26 for the type name + 1 for the bracket.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("PartitionsHomeViewResponse").append(')')
    }
}
