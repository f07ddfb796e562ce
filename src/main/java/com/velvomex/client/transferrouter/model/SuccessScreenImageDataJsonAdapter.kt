/*
 * Converts SuccessScreenImageData to and from JSON using the keys imageUrl and animationItem, with
 * each value handled by an adapter looked up once from Moshi. imageUrl is required: a JSON null
 * fails inside the loop, and an absent key fails when the object is built after endObject.
 * animationItem is optional and stays null when missing.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

class SuccessScreenImageDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SuccessScreenImageData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("imageUrl", "animationItem")

    private val imageUrlAdapter: JsonAdapter<URL> = moshi.adapter(URL::class.java, emptySet(), "imageUrl")

    private val animationItemAdapter: JsonAdapter<AnimationType?> =
            moshi.adapter(AnimationType::class.java, emptySet(), "animationItem")

    override fun fromJson(reader: JsonReader): SuccessScreenImageData {
        reader.beginObject()
        var imageUrl: URL? = null
        var animationItem: AnimationType? = null
        while (reader.hasNext()) {
            // Index 0 or 1 follows the order of options, and -1 marks an unrecognized key, which
            // is skipped together with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> imageUrl = imageUrlAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
                // If this key repeats, the later value overwrites the earlier one.
                1 -> animationItem = animationItemAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SuccessScreenImageData(
                imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
                animationItem = animationItem
        )
    }

    /**
     * Writes both keys in options order, passing a null animationItem through to its adapter.
     */
    override fun toJson(writer: JsonWriter, value_: SuccessScreenImageData?) {
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imageUrl")
        imageUrlAdapter.toJson(writer, value_.imageUrl)

        writer.name("animationItem")
        animationItemAdapter.toJson(writer, value_.animationItem)

        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("SuccessScreenImageData").append(')')
    }
}
