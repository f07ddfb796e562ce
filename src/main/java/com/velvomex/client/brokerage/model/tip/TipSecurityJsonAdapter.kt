/*
 * Converts TipSecurity to and from JSON objects with Moshi, handing each property to an adapter
 * looked up once in the constructor. Reading collects fields into nullable locals in any key order
 * and skips unknown keys. It builds the object only after the closing brace, throwing if a
 * required field never appeared. Writing emits all nine keys in declaration order. The options
 * table and the numbered branches in fromJson must keep the same order.
 */
package com.velvomex.client.brokerage.model.tip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velvomex.client.brokerage.model.CardId
import com.velvomex.client.brokerage.model.CardUuid
import com.velvomex.client.brokerage.model.card.InvestmentType
import java.net.URL

class TipSecurityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TipSecurity>() {
    /**
     * The index of each key here is what selectName returns, so the when branches in fromJson
     * depend on this order; a new property needs an entry here and a matching branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("cardId", "cardUuid", "name", "description", "tickerSymbol",
            "imageUrl", "oneYearReturn", "investmentType", "featuredSecurities")

    private val cardIdAdapter: JsonAdapter<CardId> =
        moshi.adapter(CardId::class.java, emptySet(), "cardId")

    private val cardUuidAdapter: JsonAdapter<CardUuid> =
        moshi.adapter(CardUuid::class.java, emptySet(), "cardUuid")

    /**
     * Shared by name and tickerSymbol, which are read and written the same way.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    private val uRLAdapter: JsonAdapter<URL> =
        moshi.adapter(URL::class.java, emptySet(), "imageUrl")

    /**
     * javaObjectType asks Moshi for the boxed Float type, whose adapter accepts JSON null for
     * oneYearReturn.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "oneYearReturn")

    private val investmentTypeAdapter: JsonAdapter<InvestmentType> =
        moshi.adapter(InvestmentType::class.java, emptySet(), "investmentType")

    /**
     * Builds the List<TipFeaturedSecurity> type at runtime, because a plain class literal would
     * lose the element type to erasure.
     */
    private val nullableListOfTipFeaturedSecurityAdapter: JsonAdapter<List<TipFeaturedSecurity>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            TipFeaturedSecurity::class.java), emptySet(), "featuredSecurities")

    /**
     * Duplicate keys overwrite earlier values, since each branch simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader): TipSecurity {
        var cardId: CardId? = null
        var cardUuid: CardUuid? = null
        var name: String? = null
        var description: String? = null
        var tickerSymbol: String? = null
        var imageUrl: URL? = null
        var oneYearReturn: Float? = null
        var investmentType: InvestmentType? = null
        var featuredSecurities: List<TipFeaturedSecurity>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so it is skipped before its
                    // value; for example an extra "rank": 3 pair is dropped silently.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null for a required field fails here at once, while an absent
                // key is only caught after endObject.
                0 -> cardId = cardIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardId",
                        "cardId", reader)

                1 -> cardUuid = cardUuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardUuid",
                        "cardUuid", reader)

                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                        reader)

                // Optional fields treat null and absence alike, and both leave the local null.
                3 -> description = nullableStringAdapter.fromJson(reader)
                4 -> tickerSymbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tickerSymbol",
                        "tickerSymbol", reader)

                5 -> imageUrl = uRLAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "imageUrl",
                        reader)

                6 -> oneYearReturn = nullableFloatAdapter.fromJson(reader)
                7 -> investmentType = investmentTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("investmentType",  "investmentType", reader)

                8 -> featuredSecurities = nullableListOfTipFeaturedSecurityAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A required local that is still null means its key never appeared; for example an object
        // without tickerSymbol throws missingProperty naming that field.
        return TipSecurity(
                cardId = cardId ?: throw Util.missingProperty("cardId", "cardId", reader),
                cardUuid = cardUuid ?: throw Util.missingProperty("cardUuid", "cardUuid", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                description = description,
                tickerSymbol = tickerSymbol ?: throw Util.missingProperty("tickerSymbol", "tickerSymbol",
                    reader),
                imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
                oneYearReturn = oneYearReturn,
                investmentType = investmentType ?: throw Util.missingProperty("investmentType",
                        "investmentType", reader),
                featuredSecurities = featuredSecurities
        )
    }

    /**
     * Null is rejected rather than written, so callers that need null must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: TipSecurity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("cardId")
        cardIdAdapter.toJson(writer, value_.cardId)
        writer.name("cardUuid")
        cardUuidAdapter.toJson(writer, value_.cardUuid)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        // A null description reaches the writer as a null value; with the writer's default
        // serializeNulls setting, the description key is then left out.
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("tickerSymbol")
        stringAdapter.toJson(writer, value_.tickerSymbol)
        writer.name("imageUrl")
        uRLAdapter.toJson(writer, value_.imageUrl)
        writer.name("oneYearReturn")
        nullableFloatAdapter.toJson(writer, value_.oneYearReturn)
        writer.name("investmentType")
        investmentTypeAdapter.toJson(writer, value_.investmentType)
        writer.name("featuredSecurities")
        nullableListOfTipFeaturedSecurityAdapter.toJson(writer, value_.featuredSecurities)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 33 equals the length of the returned text, so the builder never grows.
        val sb = StringBuilder(33)
        sb.append("GeneratedJsonAdapter")
        sb.append("(").append("TipSecurity").append(')')
        return sb.toString()
    }
}
