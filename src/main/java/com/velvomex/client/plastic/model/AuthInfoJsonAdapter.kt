/*
 * Reads and writes AuthInfo as a JSON object with "card" and "billing_address" keys, handing each
 * value to the adapter Moshi provides for its type. fromJson collects both fields while scanning
 * the object and builds AuthInfo only after the object closes, so key order does not matter.
 */
package com.velvomex.client.plastic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthInfoJsonAdapter(moshi: Moshi) : JsonAdapter<AuthInfo>() {
    /**
     * The position of each name here is the index selectName returns, which the when branches in
     * fromJson rely on, so reordering must change both.
     */
    private final val options: JsonReader.Options = JsonReader.Options.of("card", "billing_address")
    private final val cardAdapter: JsonAdapter<Card> = moshi.adapter(
        Card::class.java,
        emptySet<Annotation>(), "card"
    )
    private final val billingAddressAdapter: JsonAdapter<BillingAddress> = moshi.adapter(
        BillingAddress::class.java,
        emptySet<Annotation>(), "billingAddress"
    )

    override fun fromJson(reader: JsonReader): AuthInfo {
        var card: Card? = null
        var billingAddress: BillingAddress? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and unknown keys return -1 and are
            // skipped along with their values.
            when (reader.selectName(options)) {
                0 -> {
                    card = cardAdapter.fromJson(reader)
                    // An explicit JSON null fails here, while an absent key is caught by
                    // missingProperty only after the object ends.
                    if (card == null) {
                        throw Util.unexpectedNull("card", "card", reader)
                    }
                }
                1 -> {
                    billingAddress = billingAddressAdapter.fromJson(reader)
                    if (billingAddress == null) {
                        throw Util.unexpectedNull("billingAddress", "billing_address", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (card == null) {
            throw Util.missingProperty("card", "card", reader)
        }
        if (billingAddress == null) {
            throw Util.missingProperty("billingAddress", "billing_address", reader)
        }
        return AuthInfo(card, billingAddress)
    }

    override fun toJson(writer: JsonWriter, value_: AuthInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("card")
        cardAdapter.toJson(writer, value_.card)
        writer.name("billing_address")
        billingAddressAdapter.toJson(writer, value_.billingAddress)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 30 is the exact length of "GeneratedJsonAdapter(AuthInfo)": 21 prefix
        // characters, 8 for the name and 1 for the closing parenthesis.
        return buildString(30) {
            append("GeneratedJsonAdapter(").append("AuthInfo").append(')')
        }
    }
}
