/*
 * Translates Allocation to and from a snake_case JSON object, using one Moshi-supplied adapter per
 * property, including a List<RestrictedReason> adapter built from a parameterized type. fromJson
 * reads members in any order into nullable locals, rejects JSON null for card_id, card_name and
 * amount, and skips unknown names. After endObject it requires those three keys to have appeared.
 * The when branch indexes must match the positions in options, and toJson writes all nine names.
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
import kotlin.collections.emptySet

/**
 * [JsonAdapter] for [Allocation].
 */
class AllocationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Allocation>() {
    /**
     * Positions in this list are the indexes matched in fromJson's when, from card_id at 0 to
     * restricted_reasons at 8, so inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "card_id",
            "card_uuid",
            "card_name",
            "ticker_symbol",
            "amount",
            "card_icon_url",
            "investment_type",
            "fee_amount",
            "restricted_reasons",
        )

    /**
     * Each adapter is looked up once per instance with no qualifier annotations, and the trailing
     * string is the Kotlin property name, not the JSON key.
     */
    private val cardIdAdapter: JsonAdapter<CardId> =
        moshi.adapter(
            CardId::class.java,
            emptySet(),
            "cardId",
        )

    private val cardUuidAdapter: JsonAdapter<CardUuid?> =
        moshi.adapter(
            CardUuid::class.java,
            emptySet(),
            "cardUuid",
        )

    private val cardNameAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "cardName",
        )

    private val tickerSymbolAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "tickerSymbol",
        )

    /**
     * Requests the primitive float adapter, yet the value is kept in a Float? local in fromJson so
     * that an absent key can be tracked.
     */
    private val amountAdapter: JsonAdapter<Float> =
        moshi.adapter(
            Float::class.javaPrimitiveType,
            emptySet(),
            "amount",
        )

    private val cardIconUrlAdapter: JsonAdapter<URL?> =
        moshi.adapter(
            URL::class.java,
            emptySet(),
            "cardIconUrl",
        )

    private val investmentTypeAdapter: JsonAdapter<InvestmentType?> =
        moshi.adapter(
            InvestmentType::class.java,
            emptySet(),
            "investmentType",
        )

    private val feeAmountAdapter: JsonAdapter<Money?> =
        moshi.adapter(
            Money::class.java,
            emptySet(),
            "feeAmount",
        )

    /**
     * Builds the type List<RestrictedReason>, so each array element is decoded by the
     * RestrictedReason adapter that Moshi resolves.
     */
    private val restrictedReasonsAdapter: JsonAdapter<List<RestrictedReason>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                RestrictedReason::class.java,
            ),
            emptySet(),
            "restrictedReason",
        )

    override fun fromJson(reader: JsonReader): Allocation? {
        // All locals start as null, so after the loop null means the key never appeared or, for an
        // optional field, was JSON null.
        var cardId: CardId? = null
        var cardUuid: CardUuid? = null
        var cardName: String? = null
        var tickerSymbol: String? = null
        var amount: Float? = null
        var cardIconUrl: URL? = null
        var investmentType: InvestmentType? = null
        var feeAmount: Money? = null
        var restrictedReasons: List<RestrictedReason>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys such as "extra" are skipped with their values, so extra members
                    // do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // This branch, like those for card_name and amount, throws on an explicit JSON
                    // null as soon as it is read.
                    cardId =
                        cardIdAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "cardId",
                                "card_id",
                                reader,
                            )
                }

                1 -> {
                    // Optional fields accept JSON null and simply keep null, and a repeated key
                    // overwrites the earlier value.
                    cardUuid = cardUuidAdapter.fromJson(reader)
                }

                2 -> {
                    cardName =
                        cardNameAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "cardName",
                                "card_name",
                                reader,
                            )
                }

                3 -> {
                    tickerSymbol = tickerSymbolAdapter.fromJson(reader)
                }

                4 -> {
                    amount =
                        amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "amount",
                            "amount",
                            reader,
                        )
                }

                5 -> {
                    cardIconUrl = cardIconUrlAdapter.fromJson(reader)
                }

                6 -> {
                    investmentType = investmentTypeAdapter.fromJson(reader)
                }

                7 -> {
                    feeAmount = feeAmountAdapter.fromJson(reader)
                }

                8 -> {
                    // A null or absent restricted_reasons list stays null rather than becoming
                    // empty.
                    restrictedReasons = restrictedReasonsAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        // For example, {"card_id": ..., "card_name": "Savings", "amount": 12.5} yields an
        // Allocation with amount 12.5 and all six optional fields null, while the same object
        // without "amount" throws missingProperty here.
        return Allocation(
            cardId = cardId ?: throw Util.missingProperty("cardId", "card_id", reader),
            cardUuid = cardUuid,
            cardName = cardName ?: throw Util.missingProperty("cardName", "card_name", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            cardIconUrl = cardIconUrl,
            tickerSymbol = tickerSymbol,
            investmentType = investmentType,
            feeAmount = feeAmount,
            restrictedReason = restrictedReasons,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Allocation?,
    ) {
        // A null Allocation is rejected, so wrap this adapter with nullSafe() to write JSON null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("card_id")
        cardIdAdapter.toJson(writer, value_.cardId)
        writer.name("card_uuid")
        // Optional properties are passed along even when null, and the writer's serializeNulls
        // setting decides whether the name then appears with null or is dropped.
        cardUuidAdapter.toJson(writer, value_.cardUuid)
        writer.name("card_name")
        cardNameAdapter.toJson(writer, value_.cardName)
        writer.name("ticker_symbol")
        tickerSymbolAdapter.toJson(writer, value_.tickerSymbol)
        writer.name("amount")
        amountAdapter.toJson(writer, value_.amount)
        writer.name("card_icon_url")
        cardIconUrlAdapter.toJson(writer, value_.cardIconUrl)
        writer.name("investment_type")
        investmentTypeAdapter.toJson(writer, value_.investmentType)
        writer.name("fee_amount")
        feeAmountAdapter.toJson(writer, value_.feeAmount)
        writer.name("restricted_reasons")
        // The property restrictedReason goes under the plural key restricted_reasons, matching
        // what fromJson reads.
        restrictedReasonsAdapter.toJson(writer, value_.restrictedReason)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(32) {
            append("GeneratedJsonAdapter(")
            append("Allocation")
            append(")")
        }
}
