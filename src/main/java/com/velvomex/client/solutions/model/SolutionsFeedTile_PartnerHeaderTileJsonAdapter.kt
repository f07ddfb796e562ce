/*
 * Converts a partner header tile to and from a JSON object with a required "title" string and an
 * optional "subtitle" string. The constructor looks up two String adapters from Moshi, one
 * non-null and one nullable, and both methods go through them. fromJson collects values into
 * locals while scanning keys in any order, then builds the tile once the object ends.
 */
package com.velvomex.client.solutions.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class SolutionsFeedTile_PartnerHeaderTileJsonAdapter(moshi: Moshi) :
    JsonAdapter<SolutionsFeedTile.PartnerHeaderTile>() {

    private val options: JsonReader.Options

    private val titleAdapter: JsonAdapter<String>

    private val subtitleAdapter: JsonAdapter<String?>

    init {
        // The order here fixes the indices matched in fromJson: 0 is title and 1 is subtitle.
        val options = JsonReader.Options.of("title", "subtitle")
        this.options = options

        val setOfString = emptySet<Annotation>()

        val adapter = moshi.adapter<String>(String::class.java, setOfString,
            "title")
        this.titleAdapter = adapter

        val setOfString0 = emptySet<Annotation>()

        val adapter0 = moshi.adapter<String?>(String::class.java, setOfString0,
            "subtitle")
        this.subtitleAdapter = adapter0
    }

    override fun toString(): String {
        // 57 equals the result's length: 21 + 35 + 1.
        val sb = StringBuilder(57)
        sb.append("GeneratedJsonAdapter(").append("SolutionsFeedTile.PartnerHeaderTile").append(')')
        val i = sb.toString()
        return i
    }

    override fun fromJson(reader: JsonReader): SolutionsFeedTile.PartnerHeaderTile {
        var title: String? = null
        var subtitle: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null title is rejected at once, and the error carries the reader's current
                    // JSON path.
                    title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                }
                1 -> {
                    // Subtitle may be null or absent, and either way it stays null.
                    subtitle = subtitleAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        val result = SolutionsFeedTile.PartnerHeaderTile(title ?: throw Util.missingProperty("title",
            "title", reader), subtitle)
        return result
    }

    override fun toJson(writer: JsonWriter, value: SolutionsFeedTile.PartnerHeaderTile?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in "
                    + ".nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        // The subtitle key is always named here; whether a null value then appears as null or is
        // dropped depends on the writer's serializeNulls setting.
        writer.name("subtitle")
        subtitleAdapter.toJson(writer, value.subtitle)
        writer.endObject()
    }
}
