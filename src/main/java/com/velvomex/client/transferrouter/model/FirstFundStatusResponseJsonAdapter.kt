/*
 * Reads and writes the JSON wrapper object whose single required key, firstFundStatus, holds a
 * nested FirstFundStatus, which is handed to that type's adapter from the supplied Moshi instance.
 * Reading skips any extra keys, and writing emits exactly the one key.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FirstFundStatusResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<FirstFundStatusResponse>() {
    public override fun fromJson(reader: JsonReader): FirstFundStatusResponse {
        var firstFundStatus: FirstFundStatus? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 matches the only name in options; any other key yields -1 and is skipped
            // along with its whole value, nested objects included.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null is rejected here; an absent key falls through to
                    // missingProperty below.
                    firstFundStatus = firstFundStatusAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("firstFundStatus", "firstFundStatus",
                            reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FirstFundStatusResponse(
                firstFundStatus = firstFundStatus ?:
                        throw Util.missingProperty("firstFundStatus", "firstFundStatus", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: FirstFundStatusResponse?) {
        // A null input throws instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstFundStatus")
        firstFundStatusAdapter.toJson(writer, value.firstFundStatus)
        writer.endObject()
    }

    /**
     * 45 equals the 21 prefix characters, the 23-character type name and the closing parenthesis.
     */
    public override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("FirstFundStatusResponse").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of("firstFundStatus")

    private val firstFundStatusAdapter: JsonAdapter<FirstFundStatus> =
            moshi.adapter<FirstFundStatus>(FirstFundStatus::class.java, emptySet(),
            "firstFundStatus")
}
