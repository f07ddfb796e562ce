/*
 * Reads and writes AddressVerificationResponse as JSON with snake_case keys, handing the nested
 * address objects to adapters taken from the shared Moshi instance. fromJson gathers each field
 * into a nullable local while walking the object, then requires address and modified and leaves
 * rdi and modified_address null when absent. toJson writes all four keys in a fixed order and
 * rejects a null response.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [AddressVerificationResponse]. The Kotlin property
 * `isModified` maps to the wire field `modified`.
 */
class AddressVerificationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddressVerificationResponse>() {

    /**
     * Positions 0 to 3 are the branch numbers in the when inside fromJson, so adding or reordering
     * keys means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "address", "rdi", "modified", "modified_address"
    )

    private val verificationAddressAdapter: JsonAdapter<VerificationAddress> = moshi.adapter(
        VerificationAddress::class.java, emptySet(), "address"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "rdi"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!, emptySet(), "isModified"
    )

    private val nullableModifiedVerificationAddressAdapter: JsonAdapter<ModifiedVerificationAddress?> =
        moshi.adapter(
            ModifiedVerificationAddress::class.java, emptySet(), "modifiedAddress"
        )

    override fun toString(): String = "GeneratedJsonAdapter(AddressVerificationResponse)"

    override fun fromJson(reader: JsonReader): AddressVerificationResponse {
        var address: VerificationAddress? = null
        var rdi: String? = null
        var isModified: Boolean? = null
        var modifiedAddress: ModifiedVerificationAddress? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> address = verificationAddressAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("address", "address", reader)
                1 -> rdi = nullableStringAdapter.fromJson(reader)
                // A JSON null for "modified" throws, unlike rdi and modified_address, whose
                // explicit nulls are kept as null.
                2 -> isModified = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isModified", "modified", reader)
                3 -> modifiedAddress = nullableModifiedVerificationAddressAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume a name it fails to match, so the name is skipped
                    // here together with its value, letting unknown keys such as "extra" pass
                    // without error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing address or modified fail here only after the whole object has been read; for
        // {"address":{…},"modified":true} the result has rdi and modifiedAddress both null.
        val resolvedAddress = address ?: throw Util.missingProperty("address", "address", reader)
        val resolvedIsModified = isModified
            ?: throw Util.missingProperty("isModified", "modified", reader)

        return AddressVerificationResponse(
            address = resolvedAddress,
            rdi = rdi,
            isModified = resolvedIsModified,
            modifiedAddress = modifiedAddress
        )
    }

    override fun toJson(writer: JsonWriter, value: AddressVerificationResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        verificationAddressAdapter.toJson(writer, value.address)
        writer.name("rdi")
        // A null rdi or modifiedAddress is handed to the writer as a null value, so whether the
        // key then appears depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.rdi)
        writer.name("modified")
        booleanAdapter.toJson(writer, value.isModified)
        writer.name("modified_address")
        nullableModifiedVerificationAddressAdapter.toJson(writer, value.modifiedAddress)
        writer.endObject()
    }
}
