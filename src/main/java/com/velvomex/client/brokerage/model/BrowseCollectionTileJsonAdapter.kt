/*
 * Converts BrowseCollectionTile to and from JSON objects with Moshi. The constructor looks up one
 * delegate adapter per property type. fromJson streams the object's keys, matches each against a
 * fixed name list by index, and keeps each decoded value in a nullable local until it builds the
 * tile. toJson writes the five keys in that same fixed order.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

/**
 * Generated Moshi adapter for [BrowseCollectionTile].
 */
class BrowseCollectionTileJsonAdapter(moshi: Moshi) : JsonAdapter<BrowseCollectionTile>() {
    /**
     * selectName returns indices 0 to 4 in this order, so reordering the names would change which
     * branch in fromJson handles each key.
     */
    private val options = JsonReader.Options.of("id", "title", "imageUrl", "type", "investmentType")

    /**
     * Delegates are resolved once here, so a property type with no registered adapter fails when
     * this adapter is created rather than while reading.
     */
    private val investmentCollectionIdAdapter = moshi.adapter<InvestmentCollectionId>(InvestmentCollectionId::class.java, emptySet(), "id")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "title")
    private val uRLAdapter = moshi.adapter<URL>(URL::class.java, emptySet(), "imageUrl")
    private val featureInvestmentTypeAdapter = moshi.adapter<FeatureInvestmentType>(FeatureInvestmentType::class.java, emptySet(), "type")
    private val investmentTypeAdapter = moshi.adapter<InvestmentType>(InvestmentType::class.java, emptySet(), "investmentType")

    override fun toString(): String = "GeneratedJsonAdapter(BrowseCollectionTile)"

    override fun fromJson(reader: JsonReader): BrowseCollectionTile {
        reader.beginObject()

        var id: InvestmentCollectionId? = null
        var title: String? = null
        var imageUrl: URL? = null
        var type: FeatureInvestmentType? = null
        var investmentType: InvestmentType? = null

        while (reader.hasNext()) {
            // A result of -1 means the key is not in options; both the key and its value are
            // skipped, so unknown keys are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a present key throws at once, unlike an absent key,
                // which is caught after the loop.
                0 -> id = investmentCollectionIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> imageUrl = uRLAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
                3 -> type = featureInvestmentTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                4 -> investmentType = investmentTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("investmentType", "investmentType", reader)
            }
        }

        reader.endObject()

        // A property that was never seen leaves its local null and throws here; a repeated key
        // simply overwrites the earlier value.
        return BrowseCollectionTile(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            investmentType = investmentType ?: throw Util.missingProperty("investmentType", "investmentType", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BrowseCollectionTile?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("id")
        investmentCollectionIdAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("imageUrl")
        uRLAdapter.toJson(writer, value.imageUrl)
        writer.name("type")
        featureInvestmentTypeAdapter.toJson(writer, value.type)
        writer.name("investmentType")
        investmentTypeAdapter.toJson(writer, value.investmentType)
        writer.endObject()
    }
}
