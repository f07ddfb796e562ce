/*
 * Converts PortfolioAssetClass to and from JSON with Moshi. The constructor gets one delegate
 * adapter per field type from the given Moshi instance. fromJson matches each key against the
 * options table, reads the values into nullable locals, then builds the object. toJson writes the
 * five fields in a fixed order. On read, every field must be present and non-null.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.net.URL

class PortfolioAssetClassJsonAdapter(moshi: Moshi) : JsonAdapter<PortfolioAssetClass>() {
    /**
     * The key order here sets the indexes that selectName returns in fromJson, with title as 0 and
     * securities as 4, so this list and the when branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "image",
        "percentOfPortfolio", "securities")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")
    private val uRLAdapter: JsonAdapter<URL> = moshi.adapter(URL::class.java, emptySet(), "image")
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
        "percentOfPortfolio")
    /**
     * Types.newParameterizedType builds the List<AssetClassSecurity> type, so each element is
     * parsed by the adapter Moshi supplies for AssetClassSecurity.
     */
    private val listOfAssetClassSecurityAdapter: JsonAdapter<List<AssetClassSecurity>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AssetClassSecurity::class.java),
        emptySet(), "securities")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("PortfolioAssetClass").append(')')
    }

    override fun fromJson(reader: JsonReader): PortfolioAssetClass {
        reader.beginObject()
        var title: String? = null
        var description: String? = null
        var image: URL? = null
        var percentOfPortfolio: Float? = null
        var securities: List<AssetClassSecurity>? = null

        // Keys may come in any order, and a repeated key overwrites the earlier value. An explicit
        // JSON null for any field throws at once and never reaches the constructor.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                    "description", reader)
                2 -> image = uRLAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
                    "image", reader)
                3 -> percentOfPortfolio = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "percentOfPortfolio", "percentOfPortfolio", reader)
                4 -> securities = listOfAssetClassSecurityAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("securities", "securities", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested objects or arrays, so
                    // unknown keys do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, and missingProperty turns that into an
        // exception naming the field. For example, an object with only title and image fails on
        // description.
        return PortfolioAssetClass(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description", "description",
                reader),
            image = image ?: throw Util.missingProperty("image", "image", reader),
            percentOfPortfolio = percentOfPortfolio ?: throw Util.missingProperty(
                "percentOfPortfolio", "percentOfPortfolio", reader),
            securities = securities ?: throw Util.missingProperty("securities", "securities",
                reader))
    }

    override fun toJson(writer: JsonWriter, value_: PortfolioAssetClass?) {
        // A null PortfolioAssetClass is refused here, and wrapping this adapter with nullSafe()
        // writes JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("image")
        uRLAdapter.toJson(writer, value_.image)
        writer.name("percentOfPortfolio")
        floatAdapter.toJson(writer, value_.percentOfPortfolio)
        writer.name("securities")
        listOfAssetClassSecurityAdapter.toJson(writer, value_.securities)
        writer.endObject()
    }
}
