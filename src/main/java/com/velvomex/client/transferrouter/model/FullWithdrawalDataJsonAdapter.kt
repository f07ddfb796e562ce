/*
 * Turns the JSON object that describes a full-withdrawal screen into FullWithdrawalData and writes
 * it back. Six keys are recognised: five are required and non-null, and only declineCtaTitle may
 * be absent or null. The required strings share one String adapter, the optional one uses a
 * nullable String adapter, and amount is delegated to the Money adapter from the supplied Moshi
 * instance. Each local stays null until its key is seen, and the constructor call after the loop
 * turns any required local that is still null into a missingProperty error.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FullWithdrawalDataJsonAdapter(moshi: Moshi) : JsonAdapter<FullWithdrawalData>() {
    public override fun fromJson(reader: JsonReader): FullWithdrawalData {
        var header_: String? = null
        var body: String? = null
        var acceptCtaTitle: String? = null
        var declineCtaTitle: String? = null
        var disclosure: String? = null
        var amount: Money? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices 0 to 5 match the order of names in options, so inserting a key there shifts
            // every branch below.
            when (reader.selectName(options)) {
                0 -> {
                    // Error reports carry the local name header_ alongside the JSON key header.
                    header_ = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("header_", "header", reader)
                }
                1 -> {
                    body = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("body", "body", reader)
                }
                2 -> {
                    acceptCtaTitle = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("acceptCtaTitle", "acceptCtaTitle", reader)
                }
                3 -> {
                    // declineCtaTitle is the only field read without a null check, so a null value
                    // and a missing key give the same result.
                    declineCtaTitle = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    disclosure = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("disclosure", "disclosure", reader)
                }
                5 -> {
                    amount = moneyAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("amount", "amount", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so when several keys are missing the error names the
        // first one, header before body and so on.
        return FullWithdrawalData(
                header = header_ ?: throw Util.missingProperty("header_", "header", reader),
                body = body ?: throw Util.missingProperty("body", "body", reader),
                acceptCtaTitle = acceptCtaTitle ?: throw Util.missingProperty("acceptCtaTitle",
                        "acceptCtaTitle", reader),
                declineCtaTitle = declineCtaTitle,
                disclosure = disclosure ?: throw Util.missingProperty("disclosure", "disclosure",
                        reader),
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: FullWithdrawalData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        stringAdapter.toJson(writer, value.header)
        writer.name("body")
        stringAdapter.toJson(writer, value.body)
        writer.name("acceptCtaTitle")
        stringAdapter.toJson(writer, value.acceptCtaTitle)
        writer.name("declineCtaTitle")
        // A null declineCtaTitle is handed to the nullable adapter; the required fields need no
        // such adapter because their values cannot be null.
        nullableStringAdapter.toJson(writer, value.declineCtaTitle)
        writer.name("disclosure")
        stringAdapter.toJson(writer, value.disclosure)
        writer.name("amount")
        moneyAdapter.toJson(writer, value.amount)
        writer.endObject()
    }

    /**
     * 40 is the 21-character prefix plus the 18-character type name plus the closing parenthesis.
     */
    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("FullWithdrawalData").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of("header", "body", "acceptCtaTitle",
            "declineCtaTitle", "disclosure", "amount")

    /**
     * One instance serves header, body, acceptCtaTitle and disclosure, even though it is looked up
     * under the header name.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "header")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "declineCtaTitle")

    private val moneyAdapter: JsonAdapter<Money> =
            moshi.adapter<Money>(Money::class.java, emptySet(), "amount")
}
