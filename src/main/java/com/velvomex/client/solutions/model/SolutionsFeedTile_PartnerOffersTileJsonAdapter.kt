/*
 * Converts a partner offers tile to and from a JSON object with three required values: a tag
 * string, an image URL and a list of partner offers. The tag is stored in the property
 * partnerBrazeTag but travels under the JSON key "tileId", so the key and property names differ in
 * options, in error messages and in toJson. The constructor fetches adapters for String, URL and
 * List<PartnerOffer> from Moshi. fromJson fills locals in any key order and builds the tile only
 * after every required value is present.
 */
package com.velvomex.client.solutions.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.net.URL

@Suppress("unused")
class SolutionsFeedTile_PartnerOffersTileJsonAdapter(moshi: Moshi) :
    JsonAdapter<SolutionsFeedTile.PartnerOffersTile>() {

    private val options: JsonReader.Options

    private val partnerBrazeTagAdapter: JsonAdapter<String>

    private val imageUrlAdapter: JsonAdapter<URL>

    private val offersAdapter: JsonAdapter<List<PartnerOffer>>

    init {
        // Index 0 is "tileId", which feeds partnerBrazeTag; there is no JSON key of that
        // property's name.
        val options = JsonReader.Options.of("tileId", "imageUrl", "offers")
        this.options = options

        val setOfString = emptySet<Annotation>()

        val adapter = moshi.adapter<String>(String::class.java, setOfString,
            "partnerBrazeTag")
        this.partnerBrazeTagAdapter = adapter

        val setOfURL = emptySet<Annotation>()

        val adapter0 = moshi.adapter<URL>(URL::class.java, setOfURL,
            "imageUrl")
        this.imageUrlAdapter = adapter0

        // Builds the List<PartnerOffer> type so that Moshi resolves a list adapter whose elements
        // go through PartnerOffer's adapter.
        val type = Types.newParameterizedType(List::class.java, PartnerOffer::class.java)
        val setOfListOfPartnerOffer = emptySet<Annotation>()

        val adapter1 = moshi.adapter<List<PartnerOffer>>(type, setOfListOfPartnerOffer,
            "offers")
        this.offersAdapter = adapter1
    }

    override fun toString(): String {
        val sb = StringBuilder(57)
        sb.append("GeneratedJsonAdapter(").append("SolutionsFeedTile.PartnerOffersTile").append(')')
        val i = sb.toString()
        return i
    }

    override fun fromJson(reader: JsonReader): SolutionsFeedTile.PartnerOffersTile {
        var partnerBrazeTag: String? = null
        var imageUrl: URL? = null
        var offers: List<PartnerOffer>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    partnerBrazeTag = partnerBrazeTagAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("partnerBrazeTag", "tileId", reader)
                }
                1 -> {
                    imageUrl = imageUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
                        "imageUrl", reader)
                }
                2 -> {
                    // An empty array is accepted; only null or a missing key fails.
                    offers = offersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offers",
                        "offers", reader)
                }
            }
        }
        reader.endObject()
        // Required values are checked in constructor order, so when both tileId and imageUrl are
        // missing, the error names partnerBrazeTag.
        val result = SolutionsFeedTile.PartnerOffersTile(partnerBrazeTag ?: throw Util.missingProperty(
            "partnerBrazeTag", "tileId", reader), imageUrl ?: throw Util.missingProperty("imageUrl",
            "imageUrl", reader), offers ?: throw Util.missingProperty("offers", "offers", reader))
        return result
    }

    override fun toJson(writer: JsonWriter, value: SolutionsFeedTile.PartnerOffersTile?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in "
                    + ".nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tileId")
        partnerBrazeTagAdapter.toJson(writer, value.partnerBrazeTag)
        writer.name("imageUrl")
        imageUrlAdapter.toJson(writer, value.imageUrl)
        writer.name("offers")
        offersAdapter.toJson(writer, value.offers)
        writer.endObject()
    }
}
