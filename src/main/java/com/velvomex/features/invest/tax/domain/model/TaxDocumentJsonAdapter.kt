/*
 * Reads and writes TaxDocument as a JSON object with the keys title, url and taxYear using Moshi.
 * Key lookups go through one prebuilt Options table. The order of its entries, 0 for title, 1 for
 * url and 2 for taxYear, must match the branches in fromJson. title and taxYear share one String
 * adapter, while url uses a URL adapter whose result may be null.
 */
package com.velvomex.features.invest.tax.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

public class TaxDocumentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TaxDocument>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "url", "taxYear")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "title"
    )

    private val urlAdapter: JsonAdapter<URL?> = moshi.adapter(URL::class.java, emptySet(), "url")

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    public override fun fromJson(reader: JsonReader): TaxDocument {
        // The locals start as null so that a key missing from the input can be caught after the
        // loop. If a key appears twice, the later value overwrites the earlier one.
        var title: String? = null
        var url: URL? = null
        var taxYear: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for title throws straight away, reporting the key and the
                // reader's path, instead of waiting for the missing-property check.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title", "title",
                    reader
                )
                // url stays null when its key is absent and also when its value is JSON null.
                // Neither case is an error.
                1 -> url = urlAdapter.fromJson(reader)
                2 -> taxYear = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "taxYear", "taxYear",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing title or taxYear throws here. For example, {"title":"Form","url":null} gets
        // through the loop but fails on taxYear.
        return TaxDocument(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            url = url,
            taxYear = taxYear ?: throw Util.missingProperty("taxYear", "taxYear", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: TaxDocument?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("url")
        urlAdapter.toJson(writer, value.url)
        writer.name("taxYear")
        stringAdapter.toJson(writer, value.taxYear)
        writer.endObject()
    }

    /**
     * 33 is the exact length of the text GeneratedJsonAdapter(TaxDocument), so the builder never
     * has to grow.
     */
    public override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("TaxDocument").append(')')
    }
}
