/*
 * Reads and writes AccountsEnrollmentRequestV3, a JSON object with one required key,
 * accountsEnrollment. The key's content is delegated to the AccountsEnrollmentV3 adapter that
 * Moshi supplies at construction. fromJson ignores any other keys and fails if the key is absent
 * or null. toJson refuses a null request and otherwise writes the single property.
 */
package com.velvomex.client.onboardingbff.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A [JsonAdapter] for [AccountsEnrollmentRequestV3].
 */
class AccountsEnrollmentRequestV3JsonAdapter(moshi: Moshi) : JsonAdapter<AccountsEnrollmentRequestV3>() {

    private val options: JsonReader.Options = JsonReader.Options.of("accountsEnrollment")

    private val accountsEnrollmentAdapter: JsonAdapter<AccountsEnrollmentV3> =
            moshi.adapter(AccountsEnrollmentV3::class.java, emptySet(),
            "accountsEnrollment")

    override fun fromJson(reader: JsonReader): AccountsEnrollmentRequestV3 {
        reader.beginObject()
        var accountsEnrollment: AccountsEnrollmentV3? = null
        while (reader.hasNext()) {
            // Index 0 is the only possible match; every other key yields -1 and is skipped.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If the key repeats, the last value read wins.
                    accountsEnrollment = this.accountsEnrollmentAdapter.fromJson(reader)
                    // An explicit null fails here with unexpectedNull. A missing key gets past the
                    // loop and fails after endObject with missingProperty.
                    if (accountsEnrollment == null) {
                        throw Util.unexpectedNull("accountsEnrollment", "accountsEnrollment", reader)
                    }
                }
            }
        }
        reader.endObject()
        if (accountsEnrollment == null) {
            throw Util.missingProperty("accountsEnrollment", "accountsEnrollment", reader)
        }
        return AccountsEnrollmentRequestV3(
                accountsEnrollment = accountsEnrollment
        )
    }

    override fun toJson(writer: JsonWriter,
            value_: AccountsEnrollmentRequestV3?) {
        if (value_ == null) {
            // Null requests are never written.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accountsEnrollment")
        this.accountsEnrollmentAdapter.toJson(writer, value_.accountsEnrollment)
        writer.endObject()
    }

    override fun toString(): String {
        // 49 is the exact length of the built string: 21 for the prefix, 27 for the name and 1 for
        // the bracket.
        return buildString(49) {
            append("GeneratedJsonAdapter(").append("AccountsEnrollmentRequestV3").append(')')
        }
    }
}
