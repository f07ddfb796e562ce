/*
 * Maps a TwoImage to a JSON object with two required keys, "previewUri" and "fullUri". A single
 * URI adapter from Moshi serves both fields because they share a type. fromJson stores each parsed
 * URI in a local, skips unrecognized keys, and checks that both were present only after endObject.
 * toJson writes previewUri before fullUri.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URI

public class TwoImageJsonAdapter(moshi: Moshi) : JsonAdapter<TwoImage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("previewUri", "fullUri")

    private val uriAdapter: JsonAdapter<URI> = moshi.adapter(URI::class.java, emptySet(),
        "previewUri")

    @Suppress("DEPRECATION")
    public override fun fromJson(reader: JsonReader): TwoImage {
        var _previewUri: URI? = null
        var _fullUri: URI? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> _previewUri = this.uriAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("previewUri", "previewUri", reader)
                // Index 1 is "fullUri", the second entry in options. A null value throws here,
                // naming fullUri.
                1 -> _fullUri = this.uriAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("fullUri", "fullUri", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If only previewUri is present, the first check passes and the second throws
        // missingProperty for fullUri.
        return TwoImage(previewUri = _previewUri ?: throw Util.missingProperty("previewUri",
            "previewUri", reader), fullUri = _fullUri ?: throw Util.missingProperty("fullUri",
            "fullUri", reader))
    }

    public override fun toJson(writer: JsonWriter, value_: TwoImage?): Unit = kotlin.run {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("previewUri")
        this.uriAdapter.toJson(writer, value_.previewUri)
        writer.name("fullUri")
        this.uriAdapter.toJson(writer, value_.fullUri)
        writer.endObject()
    }

    /**
     * 30 is 21 + 8 + 1, the exact length of the built string.
     */
    public override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("TwoImage").append(')') }
}
