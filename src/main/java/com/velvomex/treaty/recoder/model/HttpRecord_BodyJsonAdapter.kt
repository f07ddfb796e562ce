/*
 * Converts HttpRecord.Body to and from a JSON object with the keys contentType, contentLength and
 * content. Each field type gets its own Moshi adapter, looked up once when this adapter is built.
 * fromJson matches each key against a prebuilt options table and builds the Body only after the
 * closing brace. toJson always writes all three keys in a fixed order. contentType and
 * contentLength are required and may not be null, while content may be absent or null.
 */
package com.velvomex.treaty.recoder.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HttpRecord_BodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HttpRecord.Body>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson must keep the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contentType",
        "contentLength",
        "content")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "contentType")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
        emptySet(), "contentLength")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "content")

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("HttpRecord.Body").append(')') }

    override fun fromJson(reader: JsonReader): HttpRecord.Body {
        // Fields start as null so that a key missing from the input can be detected after the
        // loop; if a key repeats, the later value overwrites the earlier one.
        var contentType: String? = null
        var contentLength: Long? = null
        var content: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> contentType = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("contentType", "contentType", reader)
                1 -> contentLength = this.longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("contentLength", "contentLength", reader)
                2 -> content = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing required key throws here with the reader's path. This is a different error
        // from the unexpectedNull thrown inside the loop, which covers a key that is present but
        // null.
        return HttpRecord.Body(
            contentType = contentType ?: throw Util.missingProperty("contentType",
                "contentType", reader),
            contentLength = contentLength ?: throw Util.missingProperty("contentLength",
                    "contentLength", reader),
            content = content
        )
    }

    /**
     * A null Body throws instead of writing JSON null; wrapping the adapter with nullSafe()
     * handles that case.
     */
    override fun toJson(writer: JsonWriter, value_: HttpRecord.Body?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contentType")
        this.stringAdapter.toJson(writer, value_.contentType)
        writer.name("contentLength")
        this.longAdapter.toJson(writer, value_.contentLength)
        writer.name("content")
        this.nullableStringAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
