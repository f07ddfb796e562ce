/*
 * Converts SubscriptionFundingSource to and from JSON for Moshi. The constructor gets one delegate
 * adapter per field type from the given Moshi instance, and fromJson and toJson reuse them on
 * every call, so one instance can serve many reads and writes. Reading stores each known key in a
 * nullable local and skips unknown keys. It builds the object only after the closing brace, so a
 * missing key fails late while an explicit JSON null fails at that key. Writing always emits all
 * six keys in declaration order.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

class SubscriptionFundingSourceJsonAdapter(moshi: Moshi) :
        JsonAdapter<SubscriptionFundingSource>() {
    /**
     * The key order here fixes the indices that selectName returns, so the when branches in
     * fromJson must match it; changing one without the other puts values into the wrong fields.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("name", "type", "accountType", "maskedAccountNumber", "iconUrl",
                    "status")

    /**
     * One String adapter serves name, accountType and maskedAccountNumber.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "name")

    private val fundingSourceTypeAdapter: JsonAdapter<FundingSourceType> =
            moshi.adapter(FundingSourceType::class.java, emptySet(), "type")

    /**
     * Moshi has no built-in URL adapter, so the Moshi passed in must supply one or building this
     * adapter fails.
     */
    private val uRLAdapter: JsonAdapter<URL> = moshi.adapter(URL::class.java, emptySet(), "iconUrl")

    private val fundingSourceStatusAdapter: JsonAdapter<FundingSourceStatus> =
            moshi.adapter(FundingSourceStatus::class.java, emptySet(), "status")

    override fun toString(): String = "GeneratedJsonAdapter(" +
            "SubscriptionFundingSource" +
            ")"

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override fun fromJson(reader: JsonReader): SubscriptionFundingSource {
        reader.beginObject()
        var name: String? = null
        var type: FundingSourceType? = null
        var accountType: String? = null
        var maskedAccountNumber: String? = null
        var iconUrl: URL? = null
        var status: FundingSourceStatus? = null
        // A key that appears twice is read twice and the later value wins; for example
        // {"name":"a","name":"b"} yields name b.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null throws here at once and names the key, instead of leaving
                    // the local null for the later missing-property check.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                }
                1 -> {
                    type = fundingSourceTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "type", "type", reader)
                }
                2 -> {
                    accountType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "accountType", "accountType", reader)
                }
                3 -> {
                    maskedAccountNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "maskedAccountNumber", "maskedAccountNumber", reader)
                }
                4 -> {
                    iconUrl = uRLAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl",
                            "iconUrl", reader)
                }
                5 -> {
                    status = fundingSourceStatusAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("status", "status", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Missing keys are checked only here, after the whole object is consumed, in constructor
        // order, so an object lacking both name and status reports name.
        reader.endObject()
        return SubscriptionFundingSource(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                accountType = accountType ?: throw Util.missingProperty("accountType",
                        "accountType", reader),
                maskedAccountNumber = maskedAccountNumber ?: throw Util.missingProperty(
                        "maskedAccountNumber", "maskedAccountNumber", reader),
                iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "iconUrl", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubscriptionFundingSource?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in this fixed order whatever order they arrived in when read.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("type")
        fundingSourceTypeAdapter.toJson(writer, value_.type)
        writer.name("accountType")
        stringAdapter.toJson(writer, value_.accountType)
        writer.name("maskedAccountNumber")
        stringAdapter.toJson(writer, value_.maskedAccountNumber)
        writer.name("iconUrl")
        uRLAdapter.toJson(writer, value_.iconUrl)
        writer.name("status")
        fundingSourceStatusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
