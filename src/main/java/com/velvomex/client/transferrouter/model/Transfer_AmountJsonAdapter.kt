/*
 * Maps the nested Transfer.Amount type to a JSON object with sourceUri, destinationUri and amount,
 * all required. One URI adapter serves both URI keys, and a Money adapter from Moshi handles
 * amount, so the Money format depends on whatever adapter Moshi has for it. fromJson accepts the
 * keys in any order and skips unknown ones. toJson writes the three keys in a fixed order.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URI

class Transfer_AmountJsonAdapter(moshi: Moshi) : JsonAdapter<Transfer.Amount>() {

    private val options: JsonReader.Options = JsonReader.Options.of("sourceUri", "destinationUri",
            "amount")

    private val uriAdapter: JsonAdapter<URI> = moshi.adapter(URI::class.java, emptySet(),
            "sourceUri")

    private val amountAdapter: JsonAdapter<Money> = moshi.adapter(Money::class.java, emptySet(),
            "amount")

    override fun fromJson(reader: JsonReader): Transfer.Amount {
        reader.beginObject()

        var sourceUri: URI? = null
        var destinationUri: URI? = null
        var amount: Money? = null

        while (reader.hasNext()) {
            // The indexes 0, 1 and 2 follow the options list. A null for any of the three keys
            // throws at once and reports the reader's current path, and a repeated key keeps its
            // last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    sourceUri = uriAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourceUri",
                            "sourceUri", reader)
                }
                1 -> {
                    destinationUri = uriAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "destinationUri", "destinationUri", reader)
                }
                2 -> {
                    amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                            "amount", reader)
                }
            }
        }
        reader.endObject()

        // Example: an object with sourceUri and amount but no destinationUri reaches this point
        // with destinationUri null, and missingProperty throws. The first missing argument in this
        // list is the one that gets reported.
        return Transfer.Amount(
                sourceUri ?: throw Util.missingProperty("sourceUri", "sourceUri", reader),
                destinationUri ?: throw Util.missingProperty("destinationUri",
                        "destinationUri", reader),
                amount ?: throw Util.missingProperty("amount", "amount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Transfer.Amount?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("sourceUri")
        uriAdapter.toJson(writer, value.sourceUri)
        writer.name("destinationUri")
        uriAdapter.toJson(writer, value.destinationUri)
        writer.name("amount")
        amountAdapter.toJson(writer, value.amount)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Transfer.Amount)"
}
