/*
 * Converts PhoneNumberModel to and from a JSON object with "isVerified" and "value" keys. The
 * boolean goes through Moshi's Boolean adapter, and the number goes through whatever PhoneNumber
 * adapter the supplied Moshi instance provides. This class does not format or parse phone numbers
 * itself.
 */
package com.velvomex.api.phoneverification.models

import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PhoneNumberModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PhoneNumberModel>() {
    private val options: Options = Options.of("isVerified", "value")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "isVerified")

    private val phoneNumberAdapter: JsonAdapter<PhoneNumber> = moshi.adapter(PhoneNumber::class.java,
        emptySet(), "value")

    /**
     * Both fields start as null so that an absent key can be told apart from one that was read.
     * The keys may appear in any order.
     */
    override fun fromJson(reader: JsonReader): PhoneNumberModel {
        var isVerified: Boolean? = null
        var value_: PhoneNumber? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 matches "isVerified" and 1 matches "value", following the order given to
            // Options.of. A key that is present with a JSON null throws at once.
            when (reader.selectName(options)) {
                0 -> {
                    isVerified = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVerified",
                        "isVerified", reader)
                }
                1 -> {
                    value_ = phoneNumberAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                        "value", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"isVerified": true} alone, the loop ends with value_ still null, and
        // missingProperty is thrown here.
        return PhoneNumberModel(
            isVerified = isVerified ?: throw Util.missingProperty("isVerified", "isVerified", reader),
            value = value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PhoneNumberModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isVerified")
        booleanAdapter.toJson(writer, value_.isVerified)
        writer.name("value")
        phoneNumberAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    /**
     * 38 is the 21-character prefix, plus 16 for the class name and one for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PhoneNumberModel").append(')')
    }
}
