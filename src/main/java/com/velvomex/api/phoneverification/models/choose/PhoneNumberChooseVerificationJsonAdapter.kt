/*
 * Converts PhoneNumberChooseVerification to and from a JSON object with the keys header and vias.
 * Two nested adapters come from Moshi at construction: one for Message, and one for a list of
 * PhoneVerificationViaModel built from a parameterized List type. fromJson fills a local variable
 * for each key in any order and skips unrecognised keys. It builds the object once the closing
 * brace is consumed. toJson writes header first, then vias.
 */
package com.velvomex.api.phoneverification.models.choose

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velvomex.api.alnozo.model.Message

class PhoneNumberChooseVerificationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PhoneNumberChooseVerification>() {
    /**
     * The index order matters: selectName returns 0 for header, 1 for vias and -1 for anything
     * else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("header", "vias")

    private val messageAdapter: JsonAdapter<Message> = moshi.adapter(
        Message::class.java, emptySet(), "header"
    )

    /**
     * The parameterized type lets Moshi supply an adapter for the full List of
     * PhoneVerificationViaModel, not for a raw list.
     */
    private val listOfPhoneVerificationViaModelAdapter:
        JsonAdapter<List<PhoneVerificationViaModel>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, PhoneVerificationViaModel::class.java
            ),
            emptySet(),
            "vias"
        )

    override fun toString(): kotlin.String =
        "GeneratedJsonAdapter(PhoneNumberChooseVerification)"

    override fun fromJson(reader: JsonReader): PhoneNumberChooseVerification {
        var header_: Message? = null
        var vias: List<PhoneVerificationViaModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Either key holding JSON null throws at once; a duplicate key keeps its last
                // value.
                0 -> header_ = messageAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("header_", "header", reader)
                1 -> vias = listOfPhoneVerificationViaModelAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("vias", "vias", reader)
                -1 -> {
                    // Unknown keys are skipped name and value together, so they cause no error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields are required, and each absent key throws after the object has been read; an
        // empty vias array is accepted.
        return PhoneNumberChooseVerification(
            header = header_ ?: throw Util.missingProperty("header_", "header", reader),
            vias = vias ?: throw Util.missingProperty("vias", "vias", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PhoneNumberChooseVerification?) {
        // Null is rejected here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("header")
        messageAdapter.toJson(writer, value_.header)
        writer.name("vias")
        listOfPhoneVerificationViaModelAdapter.toJson(writer, value_.vias)
        writer.endObject()
    }
}
