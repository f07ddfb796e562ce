/*
 * Converts TransferSuccessScreen to and from JSON, using three adapters from Moshi for five keys.
 * One adapter handles the image, one non-null String adapter is shared by title and cta, and one
 * nullable String adapter is shared by body and disclosure. fromJson collects the keys in any
 * order and skips unknown ones. After the closing brace it requires image, title and cta to have
 * been present, and toJson writes all five keys in a fixed order.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TransferSuccessScreenJsonAdapter(moshi: Moshi) : JsonAdapter<TransferSuccessScreen>() {

    private val options: JsonReader.Options = JsonReader.Options.of("image", "title", "body",
            "disclosure", "cta")

    private val imageAdapter: JsonAdapter<SuccessScreenImage> = moshi.adapter(
            SuccessScreenImage::class.java, emptySet(), "image")

    private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    /**
     * This adapter is declared with a nullable type so body and disclosure can take null in both
     * directions. Title and cta go through titleAdapter instead, so they get the null checks
     * below.
     */
    private val bodyAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "body")

    override fun fromJson(reader: JsonReader): TransferSuccessScreen {
        reader.beginObject()

        var image: SuccessScreenImage? = null
        var title: String? = null
        var body: String? = null
        var disclosure: String? = null
        var cta: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    image = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
                            "image", reader)
                }
                1 -> {
                    title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                }
                2 -> {
                    body = bodyAdapter.fromJson(reader)
                }
                3 -> {
                    // disclosure reuses bodyAdapter because it has the same optional String type,
                    // and a null here is stored without error.
                    disclosure = bodyAdapter.fromJson(reader)
                }
                4 -> {
                    cta = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta", "cta",
                            reader)
                }
            }
        }
        reader.endObject()

        // Example: an object with only image, title and cta gives a screen with body and
        // disclosure set to null. Leaving out cta instead throws missingProperty here, after the
        // object has been fully consumed.
        return TransferSuccessScreen(
                image ?: throw Util.missingProperty("image", "image", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                body,
                disclosure,
                cta ?: throw Util.missingProperty("cta", "cta", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TransferSuccessScreen?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("image")
        imageAdapter.toJson(writer, value.image)
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("body")
        bodyAdapter.toJson(writer, value.body)
        writer.name("disclosure")
        bodyAdapter.toJson(writer, value.disclosure)
        writer.name("cta")
        titleAdapter.toJson(writer, value.cta)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TransferSuccessScreen)"
}
