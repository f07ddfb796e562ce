/*
 * Reads and writes LessonRecapPageItem as a JSON object with a string "title" and an "iconUrl"
 * whose form comes from the URL adapter that the given Moshi provides. Parsing accepts the two
 * keys in any order, skips unrecognised keys, and throws on a null value at once or on a missing
 * key after the object closes; writing puts title before iconUrl.
 */
package com.velvomex.api.coach.model.lessons

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

class LessonRecapPageItemJsonAdapter(moshi: Moshi) : JsonAdapter<LessonRecapPageItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "iconUrl")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Whichever adapter the supplied Moshi returns for URL decides how the icon URL looks in JSON.
     */
    private val urlAdapter: JsonAdapter<URL> = moshi.adapter(URL::class.java, emptySet(), "iconUrl")

    /**
     * 41 characters: 21 for "GeneratedJsonAdapter(", 19 for "LessonRecapPageItem" and 1 for ")".
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("LessonRecapPageItem").append(')')
    }

    override fun fromJson(reader: JsonReader): LessonRecapPageItem {
        var title: String? = null
        var iconUrl: URL? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // 0 selects "title", 1 selects "iconUrl", and -1 means the key is not in options.
            when (reader.selectName(options)) {
                0 -> {
                     title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                }
                1 -> {
                     // Like title, a null iconUrl throws unexpectedNull, and a repeated key
                     // overwrites the earlier value.
                     iconUrl = urlAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("iconUrl", "iconUrl", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // title is checked first, so an empty object {} is reported as missing "title".
        return LessonRecapPageItem(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "iconUrl", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LessonRecapPageItem?) {
        // A null item throws; nullSafe() is needed to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("iconUrl")
        urlAdapter.toJson(writer, value_.iconUrl)
        writer.endObject()
    }
}
