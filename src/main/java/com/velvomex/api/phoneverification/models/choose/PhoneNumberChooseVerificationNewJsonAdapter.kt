/*
 * Converts PhoneNumberChooseVerificationNew to and from a JSON object with the keys header and
 * vias, in the same shape as PhoneNumberChooseVerificationJsonAdapter. The only difference is that
 * vias holds PhoneVerificationViaModelNew items. A Message adapter and a list adapter are resolved
 * from Moshi once, at construction. fromJson collects both keys in any order and skips others,
 * then requires both before it builds the object. toJson emits header and then vias.
 */
package com.velvomex.api.phoneverification.models.choose

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velvomex.api.alnozo.model.Message

class PhoneNumberChooseVerificationNewJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PhoneNumberChooseVerificationNew>() {
    /**
     * selectName maps header to 0 and vias to 1; any other name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("header", "vias")

    private val messageAdapter: JsonAdapter<Message> = moshi.adapter(
        Message::class.java, emptySet(), "header"
    )

    /**
     * The list adapter is built from a parameterized List type, so each element is parsed as
     * PhoneVerificationViaModelNew.
     */
    private val listOfPhoneVerificationViaModelNewAdapter:
        JsonAdapter<List<PhoneVerificationViaModelNew>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, PhoneVerificationViaModelNew::class.java
            ),
            emptySet(),
            "vias"
        )

    override fun toString(): kotlin.String =
        "GeneratedJsonAdapter(PhoneNumberChooseVerificationNew)"

    override fun fromJson(reader: JsonReader): PhoneNumberChooseVerificationNew {
        var header_: Message? = null
        var vias: List<PhoneVerificationViaModelNew>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either key throws immediately; if a key repeats, the later value
                // replaces the earlier one.
                0 -> header_ = messageAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("header_", "header", reader)
                1 -> vias = listOfPhoneVerificationViaModelNewAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("vias", "vias", reader)
                -1 -> {
                    // Skipping both the name and the value keeps unknown keys from breaking the
                    // parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing header or vias throws only here, after endObject; an empty vias list is
        // allowed.
        return PhoneNumberChooseVerificationNew(
            header = header_ ?: throw Util.missingProperty("header_", "header", reader),
            vias = vias ?: throw Util.missingProperty("vias", "vias", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PhoneNumberChooseVerificationNew?) {
        // Writing null throws, so the adapter must be wrapped with nullSafe to emit JSON null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("header")
        messageAdapter.toJson(writer, value_.header)
        writer.name("vias")
        listOfPhoneVerificationViaModelNewAdapter.toJson(writer, value_.vias)
        writer.endObject()
    }
}
