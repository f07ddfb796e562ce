/*
 * Converts a SolutionsPartner to and from a JSON object with three required keys: a title string,
 * a tiles array and a selected boolean. The constructor resolves String, Boolean and
 * List<SolutionsFeedTile> adapters from Moshi. Each tile is decoded by whatever adapter that Moshi
 * instance holds for SolutionsFeedTile, so the per-tile format depends on that lookup. fromJson
 * accepts keys in any order and skips unknown ones, and toJson writes title, tiles and selected in
 * that order.
 */
package com.velvomex.client.solutions.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class SolutionsPartnerJsonAdapter(moshi: Moshi) : JsonAdapter<SolutionsPartner>() {

    private val options: JsonReader.Options

    private val stringAdapter: JsonAdapter<String>

    private val listOfSolutionsFeedTileAdapter: JsonAdapter<List<SolutionsFeedTile>>

    private val booleanAdapter: JsonAdapter<Boolean>

    init {
        // Index 0 is title, 1 is tiles and 2 is selected, matching the when branches in fromJson.
        val options = JsonReader.Options.of("title", "tiles", "selected")
        this.options = options

        val setOfString = emptySet<Annotation>()

        val adapter = moshi.adapter<String>(String::class.java, setOfString,
            "title")
        this.stringAdapter = adapter

        // Builds the List<SolutionsFeedTile> type so that the resolved adapter handles the array
        // and delegates each element.
        val type = Types.newParameterizedType(List::class.java, SolutionsFeedTile::class.java)
        val setOfListOfSolutionsFeedTile = emptySet<Annotation>()

        val adapter0 = moshi.adapter<List<SolutionsFeedTile>>(type,
            setOfListOfSolutionsFeedTile, "tiles")
        this.listOfSolutionsFeedTileAdapter = adapter0

        val setOfBoolean = emptySet<Annotation>()

        val adapter1 = moshi.adapter<Boolean>(Boolean::class.java, setOfBoolean,
            "selected")
        this.booleanAdapter = adapter1
    }

    override fun toString(): String {
        // 38 is the result's exact length: 21 + 16 + 1.
        val sb = StringBuilder(38)
        sb.append("GeneratedJsonAdapter(").append("SolutionsPartner").append(')')
        val i = sb.toString()
        return i
    }

    override fun fromJson(reader: JsonReader): SolutionsPartner {
        var title: String? = null
        var tiles: List<SolutionsFeedTile>? = null
        var selected: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                }
                1 -> {
                    // A tile that fails inside the array aborts the whole partner, because the
                    // exception from the list adapter is not caught.
                    tiles = listOfSolutionsFeedTileAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("tiles", "tiles", reader)
                }
                2 -> {
                    selected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected",
                        "selected", reader)
                }
            }
        }
        reader.endObject()
        // Every property is required, so an object lacking selected fails even when title and
        // tiles are present; there is no default of false.
        val result = SolutionsPartner(title ?: throw Util.missingProperty("title", "title", reader),
            tiles ?: throw Util.missingProperty("tiles", "tiles", reader), selected ?:
            throw Util.missingProperty("selected", "selected", reader))
        return result
    }

    override fun toJson(writer: JsonWriter, value: SolutionsPartner?) {
        if (value == null) {
            // Null input is refused here; wrapping the adapter with nullSafe() makes Moshi write
            // JSON null instead.
            throw NullPointerException("value_ was null! Wrap in "
                    + ".nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("tiles")
        listOfSolutionsFeedTileAdapter.toJson(writer, value.tiles)
        writer.name("selected")
        booleanAdapter.toJson(writer, value.selected)
        writer.endObject()
    }
}
