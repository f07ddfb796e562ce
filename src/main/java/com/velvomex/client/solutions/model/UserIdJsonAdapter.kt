/*
 * Converts a UserId to and from a JSON object whose only key, "uuid", holds a value that Moshi's
 * adapter for java.util.UUID reads and writes. The object form applies both ways: fromJson expects
 * {"uuid": ...} and skips any other keys, and toJson writes the same shape.
 */
package com.velvomex.client.solutions.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

@Suppress("unused")
class UserIdJsonAdapter(moshi: Moshi) : JsonAdapter<UserId>() {

    private val options: JsonReader.Options

    private val uUIDAdapter: JsonAdapter<UUID>

    init {
        val options = JsonReader.Options.of("uuid")
        this.options = options

        val setOfUUID = emptySet<Annotation>()

        val adapter = moshi.adapter<UUID>(UUID::class.java, setOfUUID,
            "uuid")
        this.uUIDAdapter = adapter
    }

    override fun toString(): String {
        // 28 is the result's exact length: 21 + 6 + 1.
        val sb = StringBuilder(28)
        sb.append("GeneratedJsonAdapter(").append("UserId").append(')')
        val i = sb.toString()
        return i
    }

    override fun fromJson(reader: JsonReader): UserId {
        var uUID: UUID? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null is rejected here, and a repeated uuid key keeps the last
                    // value read.
                    uUID = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid",
                        "uuid", reader)
                }
            }
        }
        reader.endObject()
        // An object without uuid, such as {}, fails with a missing-property error after endObject.
        val result = UserId(uUID ?: throw Util.missingProperty("uuid", "uuid", reader))
        return result
    }

    override fun toJson(writer: JsonWriter, value: UserId?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in "
                    + ".nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        uUIDAdapter.toJson(writer, value.uuid)
        writer.endObject()
    }
}
