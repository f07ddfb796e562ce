/*
 * Converts SetScheduleFundingSource.StashBank to and from a JSON object with required "isValid"
 * and "title" and an optional "availableBalance" Money value. fromJson reads keys in any order
 * into nullable locals, skips unknown keys and builds the object only after the JSON object is
 * closed. toJson writes all three keys in a fixed order. Money is read and written by whatever
 * adapter the Moshi instance provides for it.
 */
package com.velvomex.client.rosie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SetScheduleFundingSource_StashBankJsonAdapter(moshi: Moshi) :
        JsonAdapter<SetScheduleFundingSource.StashBank>() {
    /**
     * Indexes 0, 1 and 2 map to isValid, title and availableBalance, matching the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isValid", "title",
            "availableBalance")

    private val isValidAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isValid")

    private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val availableBalanceAdapter: JsonAdapter<Money?> = moshi.adapter(Money::class.java,
        emptySet(), "availableBalance")

    override fun fromJson(reader: JsonReader): SetScheduleFundingSource.StashBank {
        var isValid: Boolean? = null
        var title: String? = null
        var availableBalance: Money? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // isValid and title reject an explicit null right away; a repeated key keeps only
                // its last value.
                0 -> isValid = isValidAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isValid", "isValid", reader)
                1 -> title = titleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("title", "title", reader)
                // availableBalance accepts null, so a missing key and "availableBalance": null
                // both end up as null.
                2 -> availableBalance = availableBalanceAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so an object lacking both isValid and title reports
        // only isValid.
        return SetScheduleFundingSource.StashBank(
                isValid = isValid ?: throw Util.missingProperty("isValid", "isValid", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                availableBalance = availableBalance
                )
    }

    override fun toJson(writer: JsonWriter, value_: SetScheduleFundingSource.StashBank?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isValid")
        isValidAdapter.toJson(writer, value_.isValid)
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("availableBalance")
        // availableBalance is passed to the nested Money adapter even when it is null.
        availableBalanceAdapter.toJson(writer, value_.availableBalance)
        writer.endObject()
    }

    /**
     * 56 is 21 characters of prefix plus 34 for "SetScheduleFundingSource.StashBank" plus 1 for
     * ')'.
     */
    override fun toString(): String = buildString(56) {
            append("GeneratedJsonAdapter(").append("SetScheduleFundingSource.StashBank").append(')') }
}
