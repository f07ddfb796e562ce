/*
 * Converts SuccessScreenImage to and from a JSON object holding a type and a nested data object,
 * both required. The nested object goes through the SuccessScreenImageData adapter that Moshi
 * supplies, so that adapter's imageUrl rule applies inside it. Unknown keys are skipped, and
 * missing keys are detected only after endObject.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SuccessScreenImageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SuccessScreenImage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "data")

    private val typeAdapter: JsonAdapter<ImageType> = moshi.adapter(ImageType::class.java, emptySet(), "type")

    private val dataAdapter: JsonAdapter<SuccessScreenImageData> =
            moshi.adapter(SuccessScreenImageData::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): SuccessScreenImage {
        reader.beginObject()
        var type: ImageType? = null
        // Errors for this field cite the local name data_ alongside the JSON key data.
        var data_: SuccessScreenImageData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                // For example, {"data":null} fails here with an unexpected-null error. By
                // contrast, {} passes the loop and then fails on type first, because type is
                // checked before data during construction.
                1 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
            }
        }
        reader.endObject()
        return SuccessScreenImage(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    /**
     * Rejects a null value; otherwise it writes type and then data.
     */
    override fun toJson(writer: JsonWriter, value_: SuccessScreenImage?) {
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)

        writer.name("data")
        dataAdapter.toJson(writer, value_.data)

        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SuccessScreenImage").append(')')
    }
}
