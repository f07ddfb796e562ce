/*
 * Maps MicrosLinkRequest to and from a JSON object with the keys accountNumber, routingNumber and
 * accountType. Each key has its own adapter, obtained from Moshi once at construction. fromJson
 * collects the keys into locals in any order and builds the request after endObject. The two
 * number fields are required and non-null, while accountType may be absent or null. toJson writes
 * all three keys in that fixed order.
 */
package com.velvomex.client.externalaccounts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MicrosLinkRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MicrosLinkRequest>() {
    /**
     * The order of these names fixes the indexes 0, 1 and 2 that the when block in fromJson
     * matches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accountNumber",
        "routingNumber", "accountType")
    private val accountNumberAdapter: JsonAdapter<AccountNumber> =
        moshi.adapter<AccountNumber>(AccountNumber::class.java, emptySet(), "accountNumber")
    private val routingNumberAdapter: JsonAdapter<RoutingNumber> =
        moshi.adapter<RoutingNumber>(RoutingNumber::class.java, emptySet(), "routingNumber")
    private val accountTypeAdapter: JsonAdapter<AccountType> =
        moshi.adapter<AccountType>(AccountType::class.java, emptySet(), "accountType")

    /**
     * The capacity of 39 equals 21 prefix characters, plus 17 for the class name, plus 1 for the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("MicrosLinkRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): MicrosLinkRequest {
        var accountNumber: AccountNumber? = null
        var routingNumber: RoutingNumber? = null
        var accountType: AccountType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    accountNumber = accountNumberAdapter.fromJson(reader) 
                    if (accountNumber == null) {
                        throw Util.unexpectedNull("accountNumber", "accountNumber", reader)
                    }
                }

                1 -> {
                    routingNumber = routingNumberAdapter.fromJson(reader) 
                    if (routingNumber == null) {
                        throw Util.unexpectedNull("routingNumber", "routingNumber", reader)
                    }
                }

                // There is no null check here, so a missing key and an explicit null both leave
                // accountType null. A later "accountType":null also overwrites an earlier value.
                2 -> accountType = accountTypeAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MicrosLinkRequest(
            accountNumber = accountNumber ?: throw Util.missingProperty("accountNumber",
                "accountNumber", reader),
            routingNumber = routingNumber ?: throw Util.missingProperty("routingNumber",
                "routingNumber", reader),
            accountType = accountType
        )
    }

    override fun toJson(writer: JsonWriter, value_: MicrosLinkRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accountNumber")
        accountNumberAdapter.toJson(writer, value_.accountNumber)
        writer.name("routingNumber")
        routingNumberAdapter.toJson(writer, value_.routingNumber)
        // The key is written even when accountType is null; what gets emitted for the null value
        // is left to accountTypeAdapter.
        writer.name("accountType")
        accountTypeAdapter.toJson(writer, value_.accountType)
        writer.endObject()
    }
}
