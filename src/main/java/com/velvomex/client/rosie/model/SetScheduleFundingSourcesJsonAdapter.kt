/*
 * Converts SetScheduleFundingSources to and from a JSON object with two required keys, "stashBank"
 * and "externalBank". Each value is delegated to the adapter Moshi provides for that concrete
 * subclass, not to one for the sealed base, so no type discriminator is read or written. fromJson
 * collects both values, skips unknown keys and checks that both are present only after the object
 * is closed. toJson writes stashBank first, then externalBank.
 */
package com.velvomex.client.rosie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SetScheduleFundingSourcesJsonAdapter(moshi: Moshi) :
        JsonAdapter<SetScheduleFundingSources>() {
    /**
     * Index 0 is stashBank and 1 is externalBank, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("stashBank", "externalBank")

    /**
     * Requesting the concrete StashBank class means the key's position alone fixes the subclass.
     */
    private val stashBankAdapter: JsonAdapter<SetScheduleFundingSource.StashBank> =
            moshi.adapter(SetScheduleFundingSource.StashBank::class.java, emptySet(), "stashBank")

    private val externalBankAdapter: JsonAdapter<SetScheduleFundingSource.ExternalBank> =
            moshi.adapter(SetScheduleFundingSource.ExternalBank::class.java, emptySet(),
            "externalBank")

    override fun fromJson(reader: JsonReader): SetScheduleFundingSources {
        var stashBank: SetScheduleFundingSource.StashBank? = null
        var externalBank: SetScheduleFundingSource.ExternalBank? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for either source fails immediately; a nested object missing
                // its own required fields fails inside the nested adapter.
                0 -> stashBank = stashBankAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("stashBank", "stashBank", reader)
                1 -> externalBank = externalBankAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("externalBank", "externalBank", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue steps over an unknown key's entire value, including any nested
                    // objects.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // stashBank is checked before externalBank, so {} reports stashBank as the missing
        // property.
        return SetScheduleFundingSources(
                stashBank = stashBank ?: throw Util.missingProperty("stashBank", "stashBank",
                        reader),
                externalBank = externalBank ?: throw Util.missingProperty("externalBank",
                        "externalBank", reader)
                )
    }

    /**
     * Null sources cannot occur here because both properties are non-null, so only a null
     * top-level value is rejected.
     */
    override fun toJson(writer: JsonWriter, value_: SetScheduleFundingSources?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stashBank")
        stashBankAdapter.toJson(writer, value_.stashBank)
        writer.name("externalBank")
        externalBankAdapter.toJson(writer, value_.externalBank)
        writer.endObject()
    }

    /**
     * 47 is 21 characters of prefix plus 25 for "SetScheduleFundingSources" plus 1 for ')'.
     */
    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("SetScheduleFundingSources").append(')') }
}
