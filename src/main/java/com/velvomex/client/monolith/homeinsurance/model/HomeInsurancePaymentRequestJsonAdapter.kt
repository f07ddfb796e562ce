/*
 * Converts HomeInsurancePaymentRequest to and from JSON with three keys. The constructor looks up
 * one string adapter, shared by both id fields, and one boolean adapter. fromJson collects values
 * in any key order and builds the request after the object closes, throwing if a key is null or
 * absent. toJson writes the keys in a fixed order.
 */
package com.velvomex.client.monolith.homeinsurance.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HomeInsurancePaymentRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeInsurancePaymentRequest>() {
    /**
     * The list order gives the indexes 0 to 2 that the when branches in fromJson match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("card_token_id", "quote_id",
            "tos_approved")

    /**
     * Serves both cardTokenId and quoteId, although its lookup name mentions only the first.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet()
            , "cardTokenId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "tosApproved")

    /**
     * The capacity 49 is 21 for "GeneratedJsonAdapter(", 27 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("HomeInsurancePaymentRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): HomeInsurancePaymentRequest {
        var cardTokenId: String? = null
        var quoteId: String? = null
        // A nullable Boolean keeps "not yet read" apart from a real false, so an explicit false is
        // accepted while an absent key is not.
        var tosApproved: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped, and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> cardTokenId = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("cardTokenId", "card_token_id", reader)
                1 -> quoteId = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("quoteId", "quote_id", reader)
                2 -> tosApproved = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("tosApproved", "tos_approved", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each missing key throws here, and the check runs only after the whole object has been
        // read.
        return HomeInsurancePaymentRequest(
            cardTokenId = cardTokenId ?: throw Util.missingProperty("cardTokenId", "card_token_id",
                    reader),
            quoteId = quoteId ?: throw Util.missingProperty("quoteId", "quote_id", reader),
            tosApproved = tosApproved ?: throw Util.missingProperty("tosApproved", "tos_approved",
                    reader)
        )
    }

    /**
     * A null request throws rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: HomeInsurancePaymentRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // tos_approved is always written, including when it is false.
        writer.beginObject()
        writer.name("card_token_id")
        stringAdapter.toJson(writer, value.cardTokenId)
        writer.name("quote_id")
        stringAdapter.toJson(writer, value.quoteId)
        writer.name("tos_approved")
        booleanAdapter.toJson(writer, value.tosApproved)
        writer.endObject()
    }
}
