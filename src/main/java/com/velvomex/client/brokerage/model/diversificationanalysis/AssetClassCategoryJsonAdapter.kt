/*
 * Converts AssetClassCategory to and from JSON with Moshi, handing each field to an adapter that
 * is looked up once in the constructor. fromJson reads keys in any order into nullable locals and
 * skips unknown keys. It then requires all five fields before it builds the object. toJson writes
 * the five fields in a fixed order. The options list and the when branches in fromJson must stay
 * in the same order, because selectName returns positions.
 */
package com.velvomex.client.brokerage.model.diversificationanalysis

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AssetClassCategoryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AssetClassCategory>() {
    /**
     * The key order here defines the indices 0 to 4 that selectName returns and fromJson switches
     * on.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "name",
            "tooltip",
            "disclosure",
            "cards",
        )

    private val assetClassIdAdapter: JsonAdapter<AssetClassId> =
        moshi.adapter<AssetClassId>(AssetClassId::class.java, emptySet(), "id")

    /**
     * Shared by both String fields, name and disclosure.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "name")

    private val tooltipAdapter: JsonAdapter<Tooltip> =
        moshi.adapter<Tooltip>(Tooltip::class.java, emptySet(), "tooltip")

    /**
     * Built from List plus RecommendationCard so that the element type is kept when Moshi chooses
     * the list adapter.
     */
    private val listOfRecommendationCardAdapter: JsonAdapter<List<RecommendationCard>> =
        moshi.adapter<List<RecommendationCard>>(
            Types.newParameterizedType(List::class.java, RecommendationCard::class.java),
            emptySet(),
            "cards",
        )

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("AssetClassCategory").append(')')
    }

    /**
     * A key present with a JSON null fails at once through unexpectedNull, while a key never seen
     * fails through missingProperty after the object closes. If a key repeats, its last value
     * wins.
     */
    override fun fromJson(reader: JsonReader): AssetClassCategory {
        var id: AssetClassId? = null
        var name: String? = null
        var tooltip: Tooltip? = null
        var disclosure: String? = null
        var cards: List<RecommendationCard>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Returns -1 for any name not in options, for example an extra "order" key, which is
            // then skipped along with its value.
            when (reader.selectName(options)) {
                0 -> id = assetClassIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> tooltip = tooltipAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tooltip", "tooltip", reader)
                3 -> disclosure = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disclosure", "disclosure", reader)
                4 -> cards = listOfRecommendationCardAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cards", "cards", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Each check also smart-casts its local to non-null for the constructor call below.
        id ?: throw Util.missingProperty("id", "id", reader)
        name ?: throw Util.missingProperty("name", "name", reader)
        tooltip ?: throw Util.missingProperty("tooltip", "tooltip", reader)
        disclosure ?: throw Util.missingProperty("disclosure", "disclosure", reader)
        cards ?: throw Util.missingProperty("cards", "cards", reader)

        return AssetClassCategory(
            id = id,
            name = name,
            tooltip = tooltip,
            disclosure = disclosure,
            cards = cards,
        )
    }

    /**
     * Keys are written in the same order as options, each through its field's adapter, so output
     * always holds all five.
     */
    override fun toJson(writer: JsonWriter, value_: AssetClassCategory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        assetClassIdAdapter.toJson(writer, value_.id)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("tooltip")
        tooltipAdapter.toJson(writer, value_.tooltip)

        writer.name("disclosure")
        stringAdapter.toJson(writer, value_.disclosure)

        writer.name("cards")
        listOfRecommendationCardAdapter.toJson(writer, value_.cards)
        writer.endObject()
    }
}
