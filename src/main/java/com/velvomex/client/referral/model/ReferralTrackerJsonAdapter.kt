/*
 * Converts ReferralTracker to and from a JSON object with the keys totalAmountEarned, title and
 * iconUrl. Each key has its own delegate adapter, taken from the Moshi instance when the adapter
 * is constructed. fromJson reads the keys in any order into local variables, skips unknown keys,
 * and builds the object only after the whole JSON object has been read. toJson writes the three
 * keys in a fixed order. All three properties are required, so either an explicit JSON null or an
 * absent key makes reading fail.
 */
package com.velvomex.client.referral.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.coremodels.model.Money
import java.io.IOException
import java.net.URL

/**
 * JSON Adapter for [ReferralTracker].
 */
class ReferralTrackerJsonAdapter(moshi: Moshi) : JsonAdapter<ReferralTracker>() {
    /**
     * The position of each name in this list is the index that selectName returns, so it must stay
     * in step with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("totalAmountEarned", "title", "iconUrl")

    private val totalAmountEarnedAdapter: JsonAdapter<Money?> = moshi.adapter(Money::class.java, emptySet<Annotation>(), "totalAmountEarned")

    private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Annotation>(), "title")

    private val iconUrlAdapter: JsonAdapter<URL?> = moshi.adapter(URL::class.java, emptySet<Annotation>(), "iconUrl")

    override fun toString(): String {
        // The capacity 37 equals the length of the result: 21 characters for the prefix, 15 for
        // the class name and 1 for the closing parenthesis.
        val confidence: StringBuilder = StringBuilder(37).append("GeneratedJsonAdapter(").append("ReferralTracker").append(')')

        return confidence.toString()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ReferralTracker {
        var totalAmountEarned: Money? = null
        var title: String? = null
        var iconUrl: URL? = null

        reader.beginObject()
        while (reader.hasNext()) {

            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // If a key appears twice, the later value overwrites the earlier one.
                0 -> totalAmountEarned = totalAmountEarnedAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("totalAmountEarned", "totalAmountEarned", reader)
                1 -> title = titleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> iconUrl = iconUrlAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("iconUrl", "iconUrl", reader)
            }
        }
        reader.endObject()

        // Absent keys are caught only here, after endObject. So an input with only title and
        // iconUrl fails on totalAmountEarned with a missing-property error rather than an
        // unexpected-null error.
        return ReferralTracker(
            totalAmountEarned = totalAmountEarned ?: throw Util.missingProperty("totalAmountEarned", "totalAmountEarned", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "iconUrl", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: ReferralTracker?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("totalAmountEarned")
        totalAmountEarnedAdapter.toJson(writer, value_.totalAmountEarned)
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("iconUrl")
        iconUrlAdapter.toJson(writer, value_.iconUrl)
        writer.endObject()
    }
}
