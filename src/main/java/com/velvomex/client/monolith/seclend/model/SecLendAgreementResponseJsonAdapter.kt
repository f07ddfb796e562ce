/*
 * Converts SecLendAgreementResponse to and from a JSON object with keys account_id and opted_in,
 * passing each value to an adapter looked up from the supplied Moshi. Reading accepts the keys in
 * any order and skips unknown ones, but both fields must appear with non-null values. Writing
 * emits both fields in a fixed order.
 */
package com.velvomex.client.monolith.seclend.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.monolith.shared.model.StashAccountId

@OptIn(ExperimentalStdlibApi::class)
class SecLendAgreementResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SecLendAgreementResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("account_id", "opted_in")

    private val stashAccountIdAdapter: JsonAdapter<StashAccountId> =
            moshi.adapter<StashAccountId>(StashAccountId::class.java, emptySet(), "accountId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "optedIn")

    override fun fromJson(reader: JsonReader): SecLendAgreementResponse {
        var accountId: StashAccountId? = null
        var optedIn: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The index follows the order in options: 0 is account_id, 1 is opted_in, and -1 is
            // anything else. For example, {"opted_in":true,"extra":1,"account_id":…} fills
            // optedIn, skips extra, then fills accountId.
            when (reader.selectName(options)) {
                0 -> accountId = stashAccountIdAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("accountId", "account_id", reader)
                1 -> optedIn = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("optedIn",
                        "opted_in", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The accountId check runs first, so when both keys are missing the error names accountId;
        // each message gives both the property name and the JSON name.
        return SecLendAgreementResponse(
            accountId = accountId ?: throw Util.missingProperty("accountId", "account_id", reader),
            optedIn = optedIn ?: throw Util.missingProperty("optedIn", "opted_in", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SecLendAgreementResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("account_id")
        stashAccountIdAdapter.toJson(writer, value_.accountId)
        writer.name("opted_in")
        booleanAdapter.toJson(writer, value_.optedIn)
        writer.endObject()
    }

    /**
     * 46 is the exact length: 21 for the prefix, 24 for SecLendAgreementResponse, 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("SecLendAgreementResponse").append(')')
    }
}
