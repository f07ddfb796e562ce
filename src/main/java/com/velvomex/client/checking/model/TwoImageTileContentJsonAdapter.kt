/*
 * Serializes TwoImageTileContent as a JSON object holding two nested TwoImage objects under
 * "image1" and "image2". One TwoImage adapter from Moshi parses and writes both values. fromJson
 * keeps the last value for each key and skips anything else. It reports an absent image only after
 * the whole object has been read. toJson writes image1, then image2.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TwoImageTileContentJsonAdapter(moshi: Moshi) :
    JsonAdapter<TwoImageTileContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("image1", "image2")

    private val twoImageAdapter: JsonAdapter<TwoImage> = moshi.adapter(TwoImage::class.java,
        emptySet(), "image1")

    @Suppress("DEPRECATION")
    public override fun fromJson(reader: JsonReader): TwoImageTileContent {
        var _image1: TwoImage? = null
        var _image2: TwoImage? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> _image1 = this.twoImageAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("image1", "image1", reader)
                // An explicit null for either image fails immediately, before the remaining keys
                // are read.
                1 -> _image2 = this.twoImageAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("image2", "image2", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked image1 first, so an empty object reports image1 as missing.
        return TwoImageTileContent(image1 = _image1 ?: throw Util.missingProperty("image1",
            "image1", reader), image2 = _image2 ?: throw Util.missingProperty("image2", "image2",
            reader))
    }

    public override fun toJson(writer: JsonWriter, value_: TwoImageTileContent?): Unit = kotlin.run {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image1")
        this.twoImageAdapter.toJson(writer, value_.image1)
        writer.name("image2")
        this.twoImageAdapter.toJson(writer, value_.image2)
        writer.endObject()
    }

    /**
     * 41 is 21 + 19 + 1 characters, so the builder never grows.
     */
    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("TwoImageTileContent").append(')') }
}
