/*
 * Converts a partner disclosure tile to and from a JSON object that holds one required "text"
 * string. The constructor fetches a String adapter from the given Moshi instance once, and both
 * fromJson and toJson reuse it. fromJson reads keys in any order and skips unknown ones, and
 * toJson writes only the "text" key.
 */
package com.velvomex.client.solutions.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class SolutionsFeedTile_PartnerDisclosureTileJsonAdapter(moshi: Moshi) :
    JsonAdapter<SolutionsFeedTile.PartnerDisclosureTile>() {

    private val options: JsonReader.Options

    private val textAdapter: JsonAdapter<String>

    init {
        val options = JsonReader.Options.of("text")
        this.options = options

        val setOfString = emptySet<Annotation>()

        val adapter = moshi.adapter<String>(String::class.java, setOfString,
            "text")
        this.textAdapter = adapter
    }

    override fun toString(): String {
        // 61 is the exact length of the result: 21 for the prefix, 39 for the class name and 1 for
        // the closing parenthesis.
        val sb = StringBuilder(61)
        sb.append("GeneratedJsonAdapter(").append("SolutionsFeedTile.PartnerDisclosureTile").append(')')
        val i = sb.toString()
        return i
    }

    override fun fromJson(reader: JsonReader): SolutionsFeedTile.PartnerDisclosureTile {
        var text: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key that is not listed
            // there.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here, and a repeated "text" key keeps the last
                    // value read.
                    text = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                        "text", reader)
                }
            }
        }
        reader.endObject()
        // A missing "text" key fails only after the whole object has been consumed.
        val result = SolutionsFeedTile.PartnerDisclosureTile(text ?: throw Util.missingProperty(
            "text", "text", reader))
        return result
    }

    override fun toJson(writer: JsonWriter, value: SolutionsFeedTile.PartnerDisclosureTile?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in "
                    + ".nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        textAdapter.toJson(writer, value.text)
        writer.endObject()
    }
}
