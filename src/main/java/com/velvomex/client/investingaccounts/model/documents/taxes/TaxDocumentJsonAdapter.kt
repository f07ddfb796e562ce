/*
 * Reads and writes TaxDocument as a JSON object with keys "title", "url" and "taxYear", skipping
 * unknown keys. Title and taxYear are required: an explicit JSON null fails at once, while an
 * absent key fails only after the whole object has been consumed. Url may be null or absent, and
 * both strings share one String adapter.
 */
package com.velvomex.client.investingaccounts.model.documents.taxes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

class TaxDocumentJsonAdapter(moshi: Moshi) : JsonAdapter<TaxDocument>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "url", "taxYear")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "title")
    private val urlAdapter: JsonAdapter<URL?> = moshi.adapter(URL::class.java, setOf(), "url")

    override fun fromJson(reader: JsonReader) = reader.run {
        // Start as null so that keys missing from the JSON can be detected after the loop.
        var title: String? = null
        var url: URL? = null
        var taxYear: String? = null

        beginObject()

        while (hasNext()) {
            when (selectName(options)) {
                0 -> title = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                    "title", "title", this
                )
                // A JSON null and a missing key both leave url null.
                1 -> url = urlAdapter.fromJson(this)
                2 -> taxYear = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                    "taxYear", "taxYear", this
                )
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()

        // Example: {"title":"A","taxYear":"B"} yields TaxDocument("A", null, "B"), while
        // {"title":"A"} throws here for taxYear. A repeated key keeps its last value.
        TaxDocument(
            title = title ?: throw Util.missingProperty("title", "title", this),
            url = url,
            taxYear = taxYear ?: throw Util.missingProperty("taxYear", "taxYear", this),
        )
    }

    override fun toJson(writer: JsonWriter, value_: TaxDocument?) {
        writer.run {
            if (value_ == null) {
                throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values."
                )
            }

            beginObject()
            name("title")
            stringAdapter.toJson(this, value_.title)
            name("url")
            urlAdapter.toJson(this, value_.url)
            name("taxYear")
            stringAdapter.toJson(this, value_.taxYear)
            endObject()
        }
    }

    /**
     * 33 is the exact result length: 21 for the prefix, 11 for "TaxDocument" and 1 for the paren.
     */
    override fun toString(): String = StringBuilder(33)
        .append("GeneratedJsonAdapter(")
        .append("TaxDocument")
        .append(')')
        .toString()
}
