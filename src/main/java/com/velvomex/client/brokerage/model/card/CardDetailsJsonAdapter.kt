/*
 * Converts CardDetails to and from a six-key JSON object, passing each value to a per-field Moshi
 * adapter built once in the constructor. fromJson collects values into locals while keys arrive in
 * any order, then checks that card and accounts were seen before building the object. toJson
 * writes all six keys in a fixed order.
 */
package com.velvomex.client.brokerage.model.card

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velvomex.client.brokerage.model.restrictedreason.RestrictedReason
import com.velvomex.client.brokerage.model.stockback.DefaultStockBack
import com.velvomex.client.brokerage.model.tag.Tag
import com.velvomex.client.brokerage.model.warning.Warning

class CardDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CardDetails>() {
    /**
     * Key order here must match indices 0 to 5 in fromJson; reordering one without the other
     * assigns values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("card",
            "accounts", "defaultStockBack", "tags", "warning", "restrictedReasons")

    /**
     * Card and accounts use non-null adapter types; a null result for them is turned into an error
     * in fromJson.
     */
    private val cardAdapter: JsonAdapter<Card> = moshi.adapter(Card::class.java, emptySet(),
            "card")

    private val listOfCardAccountAdapter: JsonAdapter<List<CardAccount>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CardAccount::class.java),
            emptySet(), "accounts")

    /**
     * The other four adapters are typed nullable, so a JSON null or an absent key leaves the field
     * null.
     */
    private val nullableDefaultStockBackAdapter: JsonAdapter<DefaultStockBack?> =
            moshi.adapter(DefaultStockBack::class.java, emptySet(), "defaultStockBack")

    private val nullableListOfTagAdapter: JsonAdapter<List<Tag>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Tag::class.java),
            emptySet(), "tags")

    private val nullableWarningAdapter: JsonAdapter<Warning?> =
            moshi.adapter(Warning::class.java, emptySet(), "warning")

    private val nullableListOfRestrictedReasonAdapter: JsonAdapter<List<RestrictedReason>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, RestrictedReason::class.java),
            emptySet(), "restrictedReasons")

    /**
     * Capacity 33 is the exact length of GeneratedJsonAdapter(CardDetails): 21 + 11 + 1
     * characters.
     */
    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("CardDetails").append(')') }

    override fun fromJson(reader: JsonReader): CardDetails {
        var card: Card? = null
        var accounts: List<CardAccount>? = null
        var defaultStockBack: DefaultStockBack? = null
        var tags: List<Tag>? = null
        var warning: Warning? = null
        var restrictedReasons: List<RestrictedReason>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index of a matching key in options or -1 for any other key; a
            // repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                // An explicit null for card fails at once with the JSON path, while an absent card
                // is only caught after the object ends.
                0 -> card = cardAdapter.fromJson(reader) ?: throw Util.unexpectedNull("card",
                        "card", reader)

                1 -> accounts = listOfCardAccountAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("accounts", "accounts", reader)

                2 -> defaultStockBack = nullableDefaultStockBackAdapter.fromJson(reader)

                3 -> tags = nullableListOfTagAdapter.fromJson(reader)

                4 -> warning = nullableWarningAdapter.fromJson(reader)

                5 -> restrictedReasons = nullableListOfRestrictedReasonAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The whole value is skipped, nested objects and arrays included, so unknown
                    // keys don't stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required field absent from the object raises missingProperty here; for example
        // {"accounts": []} fails on card.
        return CardDetails(
                card = card ?: throw Util.missingProperty("card", "card", reader),
                accounts = accounts ?: throw Util.missingProperty("accounts", "accounts", reader),
                defaultStockBack = defaultStockBack,
                tags = tags,
                warning = warning,
                restrictedReasons = restrictedReasons
        )
    }

    /**
     * Only a null CardDetails is rejected; null fields inside it are handed to their adapters as
     * they are.
     */
    override fun toJson(writer: JsonWriter, value_: CardDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("card")
        cardAdapter.toJson(writer, value_.card)
        writer.name("accounts")
        listOfCardAccountAdapter.toJson(writer, value_.accounts)
        writer.name("defaultStockBack")
        nullableDefaultStockBackAdapter.toJson(writer, value_.defaultStockBack)
        writer.name("tags")
        nullableListOfTagAdapter.toJson(writer, value_.tags)
        writer.name("warning")
        nullableWarningAdapter.toJson(writer, value_.warning)
        writer.name("restrictedReasons")
        nullableListOfRestrictedReasonAdapter.toJson(writer, value_.restrictedReasons)
        writer.endObject()
    }
}
