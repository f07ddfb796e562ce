/*
 * Converts SubscriptionFundingSource to and from a JSON object through Moshi, using adapters
 * looked up once at construction. fromJson collects values into locals by key index and ignores
 * unknown keys. It then requires all six properties, so both an explicit null and an absent key
 * are rejected. toJson writes the six keys in a fixed order.
 */
package com.velvomex.api.alnozo.model.subscriptionmanagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

class SubscriptionFundingSourceJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionFundingSource>() {
    /**
     * The order here defines the selectName indices that the when branches in fromJson use.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "type", "accountType",
        "maskedAccountNumber", "iconUrl", "status")

    /**
     * This single adapter serves name, accountType and maskedAccountNumber.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val fundingSourceTypeAdapter: JsonAdapter<FundingSourceType> =
        moshi.adapter(FundingSourceType::class.java, emptySet(), "type")

    /**
     * Moshi has no built-in URL adapter, so construction fails unless the Moshi instance passed in
     * provides one.
     */
    private val uRLAdapter: JsonAdapter<URL> = moshi.adapter(URL::class.java, emptySet(), "iconUrl")

    private val fundingSourceStatusAdapter: JsonAdapter<FundingSourceStatus> =
        moshi.adapter(FundingSourceStatus::class.java, emptySet(), "status")

    /**
     * The capacity 47 is 21 prefix characters, plus 25 for the class name, plus 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("SubscriptionFundingSource").append(')')
    }

    public override fun fromJson(reader: JsonReader): SubscriptionFundingSource {
        var name: String? = null
        var type: FundingSourceType? = null
        var accountType: String? = null
        var maskedAccountNumber: String? = null
        var iconUrl: URL? = null
        var status: FundingSourceStatus? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped with their values. For duplicate keys, the last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                    reader)
                1 -> type = fundingSourceTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)
                // An explicit null throws here and names the property.
                2 -> accountType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountType",
                    "accountType", reader)
                3 -> maskedAccountNumber = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("maskedAccountNumber", "maskedAccountNumber", reader)
                4 -> iconUrl = uRLAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl", "iconUrl",
                    reader)
                5 -> status = fundingSourceStatusAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("status", "status", reader)
            }
        }
        reader.endObject()
        // Absent properties are reported only after endObject, checking them in argument order.
        return SubscriptionFundingSource(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            accountType = accountType ?: throw Util.missingProperty("accountType", "accountType",
                reader),
            maskedAccountNumber = maskedAccountNumber ?: throw
            Util.missingProperty("maskedAccountNumber", "maskedAccountNumber", reader),
            iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "iconUrl", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SubscriptionFundingSource?) {
        // Null input throws, so callers must use nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
