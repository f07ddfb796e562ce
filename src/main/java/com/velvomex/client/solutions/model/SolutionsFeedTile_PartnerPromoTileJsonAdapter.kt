/*
 * Converts a partner promo tile to and from a JSON object of nine keys. isHighlighted, tileId,
 * title, imageUrl, body and cta are required, while iconUrl, textTag and highlightReasons may be
 * null or absent. The constructor resolves the adapters once. A single String adapter serves
 * tileId, title and body, and iconUrl and imageUrl use separate fields even though both are looked
 * up for URL::class.java. fromJson scans keys in any order into locals, and toJson writes all nine
 * keys in a fixed order.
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
class SolutionsFeedTile_PartnerPromoTileJsonAdapter(moshi: Moshi) :
    JsonAdapter<SolutionsFeedTile.PartnerPromoTile>() {

    private val options: JsonReader.Options

    private val booleanAdapter: JsonAdapter<Boolean>

    private val stringAdapter: JsonAdapter<String>

    private val nullableURLAdapter: JsonAdapter<URL?>

    private val textTagAdapter: JsonAdapter<String?>

    private val urlAdapter: JsonAdapter<URL>

    private val nullableListOfHighlightReasonAdapter:
            JsonAdapter<List<HighlightReason>?>

    private val ctaAdapter: JsonAdapter<Cta>

    init {
        // Positions here are the indices in fromJson's when branches, from 0 for isHighlighted to
        // 8 for cta, so inserting a key means renumbering the branches.
        val options = JsonReader.Options.of("isHighlighted", "tileId", "iconUrl", "title", "textTag",
            "imageUrl", "body", "highlightReasons", "cta")
        this.options = options

        val setOfBoolean = emptySet<Annotation>()

        val adapter = moshi.adapter<Boolean>(Boolean::class.java, setOfBoolean,
            "isHighlighted")
        this.booleanAdapter = adapter

        val setOfString = emptySet<Annotation>()

        // Although it is looked up under the name partnerBrazeTag, this adapter also reads and
        // writes title and body.
        val adapter0 = moshi.adapter<String>(String::class.java, setOfString,
            "partnerBrazeTag")
        this.stringAdapter = adapter0

        val setOfURL = emptySet<Annotation>()

        val adapter1 = moshi.adapter<URL?>(URL::class.java, setOfURL,
            "iconUrl")
        this.nullableURLAdapter = adapter1

        val setOfString0 = emptySet<Annotation>()

        val adapter2 = moshi.adapter<String?>(String::class.java, setOfString0,
            "textTag")
        this.textTagAdapter = adapter2

        val setOfURL0 = emptySet<Annotation>()

        val adapter3 = moshi.adapter<URL>(URL::class.java, setOfURL0,
            "imageUrl")
        this.urlAdapter = adapter3

        // The list type is parameterized so that each array element goes through Moshi's adapter
        // for HighlightReason.
        val type = Types.newParameterizedType(List::class.java, HighlightReason::class.java)
        val setOfListOfHighlightReason = emptySet<Annotation>()

        val adapter4 = moshi.adapter<List<HighlightReason>?>(type, setOfListOfHighlightReason,
            "highlightReasons")
        this.nullableListOfHighlightReasonAdapter = adapter4

        val setOfCta = emptySet<Annotation>()

        val adapter5 = moshi.adapter<Cta>(Cta::class.java, setOfCta,
            "cta")
        this.ctaAdapter = adapter5
    }

    override fun toString(): String {
        // 56 is the result's exact length: 21 + 34 + 1.
        val sb = StringBuilder(56)
        sb.append("GeneratedJsonAdapter(").append("SolutionsFeedTile.PartnerPromoTile").append(')')
        val i = sb.toString()
        return i
    }

    override fun fromJson(reader: JsonReader): SolutionsFeedTile.PartnerPromoTile {
        var isHighlighted: Boolean? = null
        var partnerBrazeTag: String? = null
        var iconUrl: URL? = null
        var title: String? = null
        var textTag: String? = null
        var imageUrl: URL? = null
        var body: String? = null
        var highlightReasons: List<HighlightReason>? = null
        var cta: Cta? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null fails here rather than defaulting to false.
                    isHighlighted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isHighlighted",
                        "isHighlighted", reader)
                }
                1 -> {
                    partnerBrazeTag = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("partnerBrazeTag", "tileId", reader)
                }
                2 -> {
                    // There is no null check, so a null or absent iconUrl reaches the tile as
                    // null.
                    iconUrl = nullableURLAdapter.fromJson(reader)
                }
                3 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                }
                4 -> {
                    textTag = textTagAdapter.fromJson(reader)
                }
                5 -> {
                    imageUrl = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
                        "imageUrl", reader)
                }
                6 -> {
                    body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body",
                        "body", reader)
                }
                7 -> {
                    // A missing highlightReasons stays null, which differs from an empty array,
                    // which yields an empty list.
                    highlightReasons = nullableListOfHighlightReasonAdapter.fromJson(reader)
                }
                8 -> {
                    // cta must be present and non-null, and it is decoded by whatever adapter
                    // Moshi holds for Cta.
                    cta = ctaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta", "cta",
                        reader)
                }
            }
        }
        reader.endObject()
        // Arguments follow the constructor's order, and the first missing required value in that
        // order is the one reported. For an object that holds only title, the error names
        // isHighlighted.
        val result = SolutionsFeedTile.PartnerPromoTile(isHighlighted ?: throw Util.missingProperty(
            "isHighlighted", "isHighlighted", reader), partnerBrazeTag ?: throw Util.missingProperty(
            "partnerBrazeTag", "tileId", reader), iconUrl, title ?: throw Util.missingProperty(
            "title", "title", reader), textTag, imageUrl ?: throw Util.missingProperty("imageUrl",
            "imageUrl", reader), body ?: throw Util.missingProperty("body", "body", reader),
            highlightReasons, cta ?: throw Util.missingProperty("cta", "cta", reader))
        return result
    }

    override fun toJson(writer: JsonWriter, value: SolutionsFeedTile.PartnerPromoTile?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in "
                    + ".nullSafe() to write nullable values.")
        }
        // Nullable fields are also written through name(), so a null iconUrl, textTag or
        // highlightReasons is either emitted as null or dropped, according to the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("isHighlighted")
        booleanAdapter.toJson(writer, value.isHighlighted)
        writer.name("tileId")
        stringAdapter.toJson(writer, value.partnerBrazeTag)
        writer.name("iconUrl")
        nullableURLAdapter.toJson(writer, value.iconUrl)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("textTag")
        textTagAdapter.toJson(writer, value.textTag)
        writer.name("imageUrl")
        urlAdapter.toJson(writer, value.imageUrl)
        writer.name("body")
        stringAdapter.toJson(writer, value.body)
        writer.name("highlightReasons")
        nullableListOfHighlightReasonAdapter.toJson(writer, value.highlightReasons)
        writer.name("cta")
        ctaAdapter.toJson(writer, value.cta)
        writer.endObject()
    }
}
