/*
 * Converts SetScheduleFundingSource.ExternalBank to and from a JSON object with a required
 * "isValid" boolean and an optional "accountName" string. fromJson collects keys in any order into
 * nullable locals and skips unknown keys. It constructs the subclass directly only after the
 * object is closed, failing if isValid was missing or null. toJson writes both keys, isValid
 * first.
 */
package com.velvomex.client.rosie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SetScheduleFundingSource_ExternalBankJsonAdapter(moshi: Moshi) :
        JsonAdapter<SetScheduleFundingSource.ExternalBank>() {
    /**
     * Index 0 is isValid and 1 is accountName; these positions must match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isValid", "accountName")

    private val isValidAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isValid")

    private val accountNameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "accountName")

    override fun fromJson(reader: JsonReader): SetScheduleFundingSource.ExternalBank {
        var isValid: Boolean? = null
        var accountName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // isValid is required, so JSON null is rejected here instead of being passed to
                // the non-null Boolean constructor parameter.
                0 -> isValid = isValidAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isValid", "isValid", reader)
                // accountName is optional: an explicit null, or a missing key, leaves it null
                // without error.
                1 -> accountName = accountNameAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it. 
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Input such as {"accountName": "x"} is fully read and then fails here because isValid
        // never appeared.
        return SetScheduleFundingSource.ExternalBank(
                isValid = isValid ?: throw Util.missingProperty("isValid", "isValid", reader),
                accountName = accountName
                )
    }

    override fun toJson(writer: JsonWriter, value_: SetScheduleFundingSource.ExternalBank?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isValid")
        isValidAdapter.toJson(writer, value_.isValid)
        writer.name("accountName")
        // accountName is handed to the nested adapter even when it is null.
        accountNameAdapter.toJson(writer, value_.accountName)
        writer.endObject()
    }

    /**
     * 59 is 21 characters of prefix plus 37 for "SetScheduleFundingSource.ExternalBank" plus 1 for
     * ')'.
     */
    override fun toString(): String = buildString(59) {
            append("GeneratedJsonAdapter(").append("SetScheduleFundingSource.ExternalBank").append(')') }
}
