/*
 * Converts Coin to and from a JSON object with keys id and tickerSymbol, using a CoinId adapter
 * and a String adapter taken from Moshi at construction. Keys may come in any order, unknown ones
 * are skipped, and a null or absent field throws; output writes id then tickerSymbol.
 */
package com.velvomex.client.brokerage.model.card.prices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.brokerage.model.card.CoinId

internal class CoinJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Coin>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "tickerSymbol")

    private val coinIdAdapter: JsonAdapter<CoinId> =
            moshi.adapter<CoinId>(CoinId::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "tickerSymbol")

    /**
     * Capacity 26 equals the label length: 21 prefix characters, 4 for Coin and the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(26) {
            append("GeneratedJsonAdapter(").append("Coin").append(')') }

    public override fun fromJson(reader: JsonReader): Coin {
        var id: CoinId? = null
        var tickerSymbol: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for id throws unexpectedNull straight away instead of being
                    // treated as a missing value.
                    id = coinIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    tickerSymbol = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("tickerSymbol", "tickerSymbol", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the unknown key's entire value, nested ones included, so
                    // parsing continues at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields still null after the loop, such as in an object holding only tickerSymbol, throw
        // missingProperty.
        return Coin(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            tickerSymbol = tickerSymbol ?: throw Util.missingProperty("tickerSymbol",
            "tickerSymbol", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Coin?) {
        // Null is rejected; wrap with nullSafe() for nullable output.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        coinIdAdapter.toJson(writer, value_.id)
        writer.name("tickerSymbol")
        stringAdapter.toJson(writer, value_.tickerSymbol)
        writer.endObject()
    }
}
