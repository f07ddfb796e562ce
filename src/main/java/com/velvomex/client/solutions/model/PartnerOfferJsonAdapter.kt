/*
 * Converts PartnerOffer to and from a JSON object with keys tileId, title and cta, delegating each
 * value to an adapter taken from the given Moshi. fromJson collects recognised keys into locals in
 * any order and builds the object only after endObject. title and cta must be present and
 * non-null, while tileId may be missing or null.
 */
package com.velvomex.client.solutions.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PartnerOfferJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PartnerOffer>() {
    /**
     * selectName returns a key's index here, 0 to 2, matching the branches in fromJson, or -1 for
     * any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tileId", "title", "cta")

    private val tileIdAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "partnerProductBrazeTag",
    )

    private val titleAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title",
    )

    private val ctaAdapter: JsonAdapter<Cta> = moshi.adapter(
        Cta::class.java,
        emptySet(),
        "cta",
    )

    override fun fromJson(reader: JsonReader): PartnerOffer {
        var tileId: String? = null
        var title: String? = null
        var cta: Cta? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so {"title":"A","title":"B"} leaves
            // title as B.
            when (reader.selectName(options)) {
                0 -> tileId = tileIdAdapter.fromJson(reader)
                1 -> title = titleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)

                2 -> cta = ctaAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cta", "cta", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName had to run first because selectName leaves an unknown name unread;
                    // this line then drops the whole value, nested or not.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws missingProperty here, unlike an explicit JSON null,
        // which already threw unexpectedNull in the loop.
        return PartnerOffer(
            partnerProductBrazeTag = tileId,
            title = title ?: throw Util.missingProperty(
                "title",
                "title",
                reader,
            ),
            cta = cta ?: throw Util.missingProperty("cta", "cta", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PartnerOffer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tileId")
        tileIdAdapter.toJson(writer, value_.partnerProductBrazeTag)
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("cta")
        ctaAdapter.toJson(writer, value_.cta)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(")
        append("PartnerOffer")
        append(')')
    }
}
