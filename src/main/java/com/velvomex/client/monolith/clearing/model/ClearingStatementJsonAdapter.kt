/*
 * Decodes and encodes ClearingStatement with Moshi, requiring both title and url. Keys are matched
 * through an Options table, and unknown ones are skipped. A violation raises a JsonDataException
 * built by Moshi's Util, which carries the reader's path.
 */
package com.velvomex.client.monolith.clearing.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

@Suppress("unused")
public class ClearingStatementJsonAdapter : JsonAdapter<ClearingStatement> {
    private val options: Options

    private val titleAdapter: JsonAdapter<String?>

    private val urlAdapter: JsonAdapter<URL?>

    public constructor(moshi: Moshi) {
        // Index 0 is title and index 1 is url, matching the when branches below.
        val options = arrayOf("title", "url")
        this.options = Options.of(*options)
        val titleAdapter = moshi.adapter<String?>(String::class.java, setOf(), "title")
        this.titleAdapter = titleAdapter
        val urlAdapter = moshi.adapter<URL?>(URL::class.java, setOf(), "url")
        this.urlAdapter = urlAdapter
    }

    /**
     * There are two failure points: an explicit null is rejected at its key, and a missing key is
     * caught only after endObject. {"title":"Q1"} fails with missingProperty for url, while
     * {"title":null} fails at title.
     */
    public override fun fromJson(reader: JsonReader): ClearingStatement {
        var title: String? = null
        var url: URL? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    title = titleAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("title", "title", reader)
                }
                1 -> {
                    url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                            reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The locals stay nullable while reading, so a missing key can be detected here, after the
        // whole object has been consumed.
        return ClearingStatement(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ClearingStatement?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        this.titleAdapter.toJson(writer, value_.title)
        writer.name("url")
        this.urlAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    /**
     * 39 is the exact length of the resulting name: 21 + 17 + 1 characters.
     */
    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ClearingStatement").append(')')
    }
}
