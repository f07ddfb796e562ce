/*
 * Converts SocialCopy to and from a JSON object holding four strings: smsBody, emailTitle,
 * emailBody and twitterBody. A single String adapter from Moshi decodes and encodes all four
 * values. fromJson reads the keys in any order into local variables and skips unknown ones. All
 * four values must be present and non-null before the object is built. toJson writes them back in
 * the fixed order of the options list.
 */
package com.velvomex.client.referral.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * Json Adapter for SocialCopy
 */
class SocialCopyJsonAdapter(moshi: Moshi) : JsonAdapter<SocialCopy>() {
    /**
     * selectName returns the index of the matched name in this list, and the when branches in
     * fromJson depend on that index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("smsBody", "emailTitle", "emailBody", "twitterBody")


    /**
     * The field-name argument says smsBody, but the adapter is a plain String adapter reused for
     * all four keys.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Annotation>(), "smsBody")

    override fun toString(): String {
        val builder: StringBuilder = StringBuilder(32).append("GeneratedJsonAdapter(").append("SocialCopy").append(')')

        return builder.toString()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SocialCopy {
        var smsBody: String? = null
        var emailTitle: String? = null
        var emailBody: String? = null
        var twitterBody: String? = null

        reader.beginObject()
        while (reader.hasNext()) {

            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null, such as "smsBody": null, throws here with the property name
                // before any later keys are read.
                0 -> smsBody = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("smsBody", "smsBody", reader)
                1 -> emailTitle = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("emailTitle", "emailTitle", reader)
                2 -> emailBody = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("emailBody", "emailBody", reader)
                3 -> twitterBody = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("twitterBody", "twitterBody", reader)
            }
        }
        reader.endObject()

        // A key left out of the JSON fails here. For example, an object with only smsBody,
        // emailTitle and emailBody fails on twitterBody.
        return SocialCopy(
            smsBody = smsBody ?: throw Util.missingProperty("smsBody", "smsBody", reader),
            emailTitle = emailTitle ?: throw Util.missingProperty("emailTitle", "emailTitle",
                reader),
            emailBody = emailBody ?: throw Util.missingProperty("emailBody", "emailBody", reader),
            twitterBody = twitterBody ?: throw Util.missingProperty("twitterBody", "twitterBody",
                reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: SocialCopy?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("smsBody")
        stringAdapter.toJson(writer, value_.smsBody)
        writer.name("emailTitle")
        stringAdapter.toJson(writer, value_.emailTitle)
        writer.name("emailBody")
        stringAdapter.toJson(writer, value_.emailBody)
        writer.name("twitterBody")
        stringAdapter.toJson(writer, value_.twitterBody)
        writer.endObject()
    }
}
