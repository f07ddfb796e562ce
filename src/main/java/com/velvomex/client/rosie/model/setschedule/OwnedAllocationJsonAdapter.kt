/*
 * Converts OwnedAllocation to and from JSON, delegating each of its nine fields to a per-field
 * adapter obtained from Moshi at construction. fromJson fills local variables as keys arrive in
 * any order. It rejects an explicit null for cardId or cardName at once, and a missing cardId or
 * cardName only after the object ends; the other seven fields may be absent or null. toJson emits
 * the fields in declaration order.
 */
package com.velvomex.client.rosie.model.setschedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velvomex.client.rosie.model.CardId
import com.velvomex.client.rosie.model.CardUuid
import com.velvomex.coremodels.model.Money
import java.net.URL

class OwnedAllocationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OwnedAllocation>() {
    /**
     * Position in this list is the index returned by selectName and matched in fromJson, so names
     * and branches must stay in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cardId",
        "cardUuid",
        "cardName",
        "cardIconUrl",
        "tickerSymbol",
        "amountOwned",
        "investmentType",
        "feeAmount",
        "restrictedReasons"
    )

    private val cardIdAdapter: JsonAdapter<CardId> =
        moshi.adapter(CardId::class.java, emptySet(), "cardId")

    private val cardUuidAdapter: JsonAdapter<CardUuid> =
        moshi.adapter(CardUuid::class.java, emptySet(), "cardUuid")

    private val cardNameAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "cardName")

    private val cardIconUrlAdapter: JsonAdapter<URL> =
        moshi.adapter(URL::class.java, emptySet(), "cardIconUrl")

    private val tickerSymbolAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "tickerSymbol")

    /**
     * javaObjectType requests java.lang.Float rather than the primitive float, matching the
     * nullable amountOwned field.
     */
    private val amountOwnedAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "amountOwned")

    private val investmentTypeAdapter: JsonAdapter<InvestmentType> =
        moshi.adapter(InvestmentType::class.java, emptySet(), "investmentType")

    private val feeAmountAdapter: JsonAdapter<Money> =
        moshi.adapter(Money::class.java, emptySet(), "feeAmount")

    /**
     * Types.newParameterizedType builds the runtime type List<RestrictedReason>, so Moshi resolves
     * an adapter for the element type rather than a raw List.
     */
    private val restrictedReasonsAdapter: JsonAdapter<List<RestrictedReason>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                RestrictedReason::class.java
            ),
            emptySet(),
            "restrictedReasons"
        )

    override fun fromJson(reader: JsonReader): OwnedAllocation {
        var cardId: CardId? = null
        var cardUuid: CardUuid? = null
        var cardName: String? = null
        var cardIconUrl: URL? = null
        var tickerSymbol: String? = null
        var amountOwned: Float? = null
        var investmentType: InvestmentType? = null
        var feeAmount: Money? = null
        var restrictedReasons: List<RestrictedReason>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Duplicate keys overwrite earlier ones: "cardName":"A" followed by "cardName":"B"
            // leaves cardName as "B".
            when (reader.selectName(options)) {
                0 -> {
                    cardId = cardIdAdapter.fromJson(reader)
                    if (cardId == null) {
                        throw Util.unexpectedNull("cardId", "cardId", reader)
                    }
                }
                // Nullable fields take the adapter's result with no null check, so "cardUuid":
                // null simply stays null.
                1 -> cardUuid = cardUuidAdapter.fromJson(reader)
                2 -> {
                    cardName = cardNameAdapter.fromJson(reader)
                    if (cardName == null) {
                        throw Util.unexpectedNull("cardName", "cardName", reader)
                    }
                }
                3 -> cardIconUrl = cardIconUrlAdapter.fromJson(reader)
                4 -> tickerSymbol = tickerSymbolAdapter.fromJson(reader)
                5 -> amountOwned = amountOwnedAdapter.fromJson(reader)
                6 -> investmentType = investmentTypeAdapter.fromJson(reader)
                7 -> feeAmount = feeAmountAdapter.fromJson(reader)
                8 -> restrictedReasons = restrictedReasonsAdapter.fromJson(reader)
                else -> {
                    // Keys outside the nine names are skipped with their full value, so an added
                    // key such as "extra":{...} is ignored rather than failing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // These checks run only after the whole object is consumed: an object with only cardName
        // fails here for cardId, and one with only cardId fails at the next check.
        if (cardId == null) {
            throw Util.missingProperty("cardId", "cardId", reader)
        }

        if (cardName == null) {
            throw Util.missingProperty("cardName", "cardName", reader)
        }

        return OwnedAllocation(
            cardId = cardId,
            cardUuid = cardUuid,
            cardName = cardName,
            cardIconUrl = cardIconUrl,
            tickerSymbol = tickerSymbol,
            amountOwned = amountOwned,
            investmentType = investmentType,
            feeAmount = feeAmount,
            restrictedReasons = restrictedReasons
        )
    }

    /**
     * A null root value throws instead of writing JSON null; callers that need nulls must wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: OwnedAllocation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order, and nullable fields are passed to their adapters
        // even when null.
        writer.beginObject()
        writer.name("cardId")
        cardIdAdapter.toJson(writer, value.cardId)
        writer.name("cardUuid")
        cardUuidAdapter.toJson(writer, value.cardUuid)
        writer.name("cardName")
        cardNameAdapter.toJson(writer, value.cardName)
        writer.name("cardIconUrl")
        cardIconUrlAdapter.toJson(writer, value.cardIconUrl)
        writer.name("tickerSymbol")
        tickerSymbolAdapter.toJson(writer, value.tickerSymbol)
        writer.name("amountOwned")
        amountOwnedAdapter.toJson(writer, value.amountOwned)
        writer.name("investmentType")
        investmentTypeAdapter.toJson(writer, value.investmentType)
        writer.name("feeAmount")
        feeAmountAdapter.toJson(writer, value.feeAmount)
        writer.name("restrictedReasons")
        restrictedReasonsAdapter.toJson(writer, value.restrictedReasons)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"OwnedAllocation"})"
}
