/*
 * Converts CardPricesResponse to and from a JSON object keyed coin, resolutionUnit and prices,
 * delegating each value to an adapter obtained once from Moshi. Reading takes keys in any order,
 * skips unknown ones and throws on null or missing fields; writing emits all three keys in that
 * fixed order.
 */
package com.velvomex.client.brokerage.model.card.prices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class CardPricesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardPricesResponse>() {
    /**
     * Key order sets the indices selectName returns below: coin 0, resolutionUnit 1, prices 2, and
     * -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("coin", "resolutionUnit",
        "prices")

    private val coinAdapter: JsonAdapter<Coin> = moshi.adapter<Coin>(Coin::class.java, emptySet(),
        "coin")

    private val unitTypeAdapter: JsonAdapter<UnitType> =
            moshi.adapter<UnitType>(UnitType::class.java, emptySet(), "resolutionUnit")

    /**
     * The parameterized type keeps Price as the element type, so each list entry is read with
     * Price's adapter.
     */
    private val listOfPriceAdapter: JsonAdapter<List<Price>> =
            moshi.adapter<List<Price>>(Types.newParameterizedType(List::class.java,
            Price::class.java), emptySet(), "prices")

    /**
     * Capacity 40 matches the label exactly: 21 characters of prefix, 18 for the class name and
     * the closing parenthesis.
     */
    public override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("CardPricesResponse").append(')') }

    public override fun fromJson(reader: JsonReader): CardPricesResponse {
        var coin: Coin? = null
        var resolutionUnit: UnitType? = null
        var prices: List<Price>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here at once, while an absent key is caught only
                    // after the object ends.
                    coin = coinAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coin", "coin",
                            reader)
                }
                1 -> {
                    resolutionUnit = unitTypeAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("resolutionUnit", "resolutionUnit", reader)
                }
                2 -> {
                    prices = listOfPriceAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("prices", "prices", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, nested objects and arrays included, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen leaves its local null and throws missingProperty; for example, an
        // object with coin and prices but no resolutionUnit fails here.
        return CardPricesResponse(
            coin = coin ?: throw Util.missingProperty("coin", "coin", reader),
            resolutionUnit = resolutionUnit ?: throw Util.missingProperty("resolutionUnit",
                    "resolutionUnit", reader),
            prices = prices ?: throw Util.missingProperty("prices", "prices", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CardPricesResponse?) {
        // Null input is refused; callers must wrap this adapter with nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("coin")
        coinAdapter.toJson(writer, value_.coin)
        writer.name("resolutionUnit")
        unitTypeAdapter.toJson(writer, value_.resolutionUnit)
        writer.name("prices")
        listOfPriceAdapter.toJson(writer, value_.prices)
        writer.endObject()
    }
}
