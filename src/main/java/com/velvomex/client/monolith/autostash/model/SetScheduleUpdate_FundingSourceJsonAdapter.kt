/*
 * Maps SetScheduleUpdate.FundingSource to and from {"fundingSource": ...}. The value is converted
 * by the SetScheduleFundingSourceType adapter that Moshi supplies at construction. Parsing walks
 * the object's keys, keeps the last "fundingSource" value seen, and ignores any other key. It then
 * requires that value to exist before building the result. Serialising always writes exactly that
 * one key.
 */
package com.velvomex.client.monolith.autostash.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SetScheduleUpdate_FundingSourceJsonAdapter(moshi: Moshi) :
    JsonAdapter<SetScheduleUpdate.FundingSource>() {

    companion object {

        /**
         * Index 0 is "fundingSource"; anything else makes selectName return -1 and falls to the
         * skip branch.
         */
        private val options: JsonReader.Options = JsonReader.Options.of(
            "fundingSource"
        )
    }

    private val fundingSourceAdapter = moshi.adapter<SetScheduleFundingSourceType>(
        SetScheduleFundingSourceType::class.java,
        emptySet(),
        "fundingSource"
    )

    override fun fromJson(reader: JsonReader): SetScheduleUpdate.FundingSource {

        reader.beginObject()

        var fundingSourceResult: SetScheduleFundingSourceType? = null

        while (reader.hasNext()) when (reader.selectName(options)) {
            // A null value here throws immediately, instead of being treated as absent.
            0 -> fundingSourceResult = fundingSourceAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("fundingSource", "fundingSource", reader)

            // Unknown name: skip it and its value.
            -1 -> {
                // skipName must come before skipValue: the name is still pending when selectName
                // misses.
                reader.skipName()
                reader.skipValue()
            }
        }


        // The object is closed first, and only then is an absent "fundingSource" reported as a
        // missing property.
        return reader.run {
            endObject()

            SetScheduleUpdate.FundingSource(
                fundingSource = fundingSourceResult ?: throw Util.missingProperty("fundingSource", "fundingSource", this),
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SetScheduleUpdate.FundingSource?) {

        // A Kotlin null cannot be written by this adapter; wrap it with nullSafe() to get JSON
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.run {

            beginObject()
            name("fundingSource")
            fundingSourceAdapter.toJson(writer, value_.fundingSource)

            endObject()
        }
    }

    /**
     * The capacity of 53 fits the 53-character label exactly.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("SetScheduleUpdate.FundingSource").append(')')
    }
}
