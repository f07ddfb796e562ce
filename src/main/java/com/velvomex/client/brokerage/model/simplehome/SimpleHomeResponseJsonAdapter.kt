/*
 * Reads and writes SimpleHomeResponse as an object with one key. The "data" value goes to the
 * SimpleHomeData adapter, which is fetched from Moshi once at construction.
 */
package com.velvomex.client.brokerage.model.simplehome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SimpleHomeResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SimpleHomeResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val simpleHomeDataAdapter: JsonAdapter<SimpleHomeData> =
            moshi.adapter(SimpleHomeData::class.java, emptySet(), "data")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SimpleHomeResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): SimpleHomeResponse {
        reader.beginObject()
        var data_: SimpleHomeData? = null
        while (reader.hasNext()) {
            // Any key other than "data" maps to -1 and is skipped with its value, so
            // {"data":{},"meta":1} still reaches the data branch.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit "data": null fails right away, while an absent key fails only after
                // endObject, when the response is built. A repeated key keeps the last value.
                0 -> data_ = simpleHomeDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
            }
        }
        reader.endObject()
        return SimpleHomeResponse(
            `data` = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    /**
     * Null input throws rather than writing null. Wrap this adapter with nullSafe() when the
     * response may be absent.
     */
    override fun toJson(writer: JsonWriter, value_: SimpleHomeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        simpleHomeDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
