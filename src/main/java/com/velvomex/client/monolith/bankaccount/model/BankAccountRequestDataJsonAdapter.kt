/*
 * Reads and writes BankAccountRequestData as a flat JSON object of five string fields. fromJson
 * walks the object once, matching each name against options by index and storing values in
 * nullable locals. It builds the data class only after endObject, so keys may arrive in any order
 * and a repeated key keeps its last value. Four fields reject both null and absence, while
 * account_owner accepts either. toJson writes all five keys in a fixed order.
 */
package com.velvomex.client.monolith.bankaccount.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BankAccountRequestDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BankAccountRequestData>() {
    /**
     * selectName returns the position of the matched name, so indices 0 to 4 in fromJson must
     * follow this list; reordering it without updating the when branches would put values into the
     * wrong fields.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of(
            "routing_number",
            "account_number",
            "account_type",
            "account_owner",
            "approval_method"
        )

    /**
     * This single String adapter is shared by all four required fields, not just routingNumber.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "routingNumber")

    /**
     * A separate nullable adapter lets account_owner read as null without throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "accountOwner")

    override fun fromJson(reader: JsonReader): BankAccountRequestData {
        // Locals start null, so after the loop null means the key never appeared (or, for
        // accountOwner, appeared as null).
        var routingNumber: String? = null
        var accountNumber: String? = null
        var accountType: String? = null
        var accountOwner: String? = null
        var approvalMethod: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    routingNumber = stringAdapter.fromJson(reader)
                    // Example: {"routing_number": null} throws here, naming both the Kotlin
                    // property and the JSON key. An object that simply omits routing_number gets
                    // past the loop and fails at the missingProperty check instead.
                    if (routingNumber == null) {
                        throw Util.unexpectedNull("routingNumber", "routing_number", reader)
                    }
                }
                1 -> {
                    accountNumber = stringAdapter.fromJson(reader)
                    if (accountNumber == null) {
                        throw Util.unexpectedNull("accountNumber", "account_number", reader)
                    }
                }
                2 -> {
                    accountType = stringAdapter.fromJson(reader)
                    if (accountType == null) {
                        throw Util.unexpectedNull("accountType", "account_type", reader)
                    }
                }
                // There is no null check here, so an explicit null and an absent key both leave
                // accountOwner null and cannot be told apart afterward.
                3 -> accountOwner = nullableStringAdapter.fromJson(reader)
                4 -> {
                    approvalMethod = stringAdapter.fromJson(reader)
                    if (approvalMethod == null) {
                        throw Util.unexpectedNull("approvalMethod", "approval_method", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName followed by skipValue consumes the whole unknown entry, so the next
                    // hasNext call sees the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in argument order, so when several are missing only the
        // first one in this order is reported.
        return BankAccountRequestData(
                routingNumber = routingNumber
                    ?: throw Util.missingProperty("routingNumber", "routing_number", reader),
                accountNumber = accountNumber
                    ?: throw Util.missingProperty("accountNumber", "account_number", reader),
                accountType = accountType
                    ?: throw Util.missingProperty("accountType", "account_type", reader),
                accountOwner = accountOwner,
                approvalMethod = approvalMethod
                    ?: throw Util.missingProperty("approvalMethod", "approval_method", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BankAccountRequestData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("routing_number")
        stringAdapter.toJson(writer, value_.routingNumber)
        writer.name("account_number")
        stringAdapter.toJson(writer, value_.accountNumber)
        writer.name("account_type")
        stringAdapter.toJson(writer, value_.accountType)
        writer.name("account_owner")
        // account_owner is handed to the writer even when null; whether a null is emitted or
        // dropped depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.accountOwner)
        writer.name("approval_method")
        stringAdapter.toJson(writer, value_.approvalMethod)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("BankAccountRequestData").append(')')
    }
}
