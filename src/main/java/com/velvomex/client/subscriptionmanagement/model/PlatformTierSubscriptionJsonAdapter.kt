/*
 * Converts PlatformTierSubscription to and from a JSON object with eight keys. Each value goes
 * through an adapter fetched from Moshi once, when the adapter is constructed. fromJson collects
 * values into nullable locals as keys arrive in any order, then builds the object after endObject.
 * The six required keys must be present and non-null, while fundingSource and permissions may be
 * absent or null. toJson writes the names in declaration order, and both timestamp fields share
 * one ZonedDateTime adapter, so they are always formatted the same way.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

class PlatformTierSubscriptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlatformTierSubscription>() {
    /**
     * The index that selectName returns follows this order, from 0 for name to 7 for permissions,
     * and it must stay in step with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "type", "startedOn",
            "nextChargeOn", "activePromo", "billingPeriod", "fundingSource", "permissions")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val platformTierTypeAdapter: JsonAdapter<PlatformTierType> =
        moshi.adapter(PlatformTierType::class.java, emptySet(), "type")

    /**
     * This adapter also handles nextChargeOn, so both timestamps are read and written through the
     * same conversion.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "startedOn")

    /**
     * It is looked up with the primitive boolean type because activePromo is a non-null Boolean in
     * the data class.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "activePromo")

    private val billingPeriodAdapter: JsonAdapter<BillingPeriod> =
        moshi.adapter(BillingPeriod::class.java, emptySet(), "billingPeriod")

    /**
     * Its result type is nullable, so fromJson stores whatever it returns with no null check.
     */
    private val nullableSubscriptionFundingSourceAdapter:
            JsonAdapter<SubscriptionFundingSource?> =
            moshi.adapter(SubscriptionFundingSource::class.java,
        emptySet(), "fundingSource")

    private val nullablePermissionsAdapter: JsonAdapter<Permissions?> =
        moshi.adapter(Permissions::class.java, emptySet(), "permissions")

    /**
     * 46 is the exact length of the result: 21 characters for the prefix, 24 for
     * PlatformTierSubscription and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("PlatformTierSubscription").append(')')
    }

    override fun fromJson(reader: JsonReader): PlatformTierSubscription {
        var name: String? = null
        var type: PlatformTierType? = null
        var startedOn: ZonedDateTime? = null
        var nextChargeOn: ZonedDateTime? = null
        // It is boxed and nullable so that a missing activePromo can be told apart from false.
        var activePromo: Boolean? = null
        var billingPeriod: BillingPeriod? = null
        // These two locals stay null when their keys never appear, and that is a valid outcome.
        var fundingSource: SubscriptionFundingSource? = null
        var permissions: Permissions? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each required key throws unexpectedNull as soon as an explicit JSON null is
                // read. A repeated key simply overwrites the earlier value.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                1 -> type = platformTierTypeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("type", "type", reader)
                2 -> startedOn = zonedDateTimeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("startedOn", "startedOn", reader)
                3 -> nextChargeOn = zonedDateTimeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("nextChargeOn", "nextChargeOn", reader)
                4 -> activePromo = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("activePromo", "activePromo", reader)
                5 -> billingPeriod = billingPeriodAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("billingPeriod", "billingPeriod", reader)
                // An explicit null and a missing key both leave fundingSource null, and neither
                // raises an error.
                6 -> fundingSource =
                    nullableSubscriptionFundingSourceAdapter.fromJson(reader)
                7 -> permissions = nullablePermissionsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments are evaluated in the order written, so the first missing required field
        // is reported first. For example, input holding only name throws missingProperty for type.
        return PlatformTierSubscription(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            startedOn = startedOn ?: throw Util.missingProperty("startedOn", "startedOn", reader),
            nextChargeOn = nextChargeOn ?: throw Util.missingProperty("nextChargeOn",
                "nextChargeOn", reader),
            activePromo = activePromo ?: throw Util.missingProperty("activePromo", "activePromo",
                    reader),
            billingPeriod = billingPeriod ?: throw Util.missingProperty("billingPeriod",
                "billingPeriod", reader),
            fundingSource = fundingSource,
            permissions = permissions
        )
    }

    override fun toJson(writer: JsonWriter, value_: PlatformTierSubscription?) {
        // Only the root is refused; the nullable fields below are passed to their own adapters
        // unchanged.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("type")
        platformTierTypeAdapter.toJson(writer, value_.type)
        writer.name("startedOn")
        zonedDateTimeAdapter.toJson(writer, value_.startedOn)
        writer.name("nextChargeOn")
        zonedDateTimeAdapter.toJson(writer, value_.nextChargeOn)
        writer.name("activePromo")
        booleanAdapter.toJson(writer, value_.activePromo)
        writer.name("billingPeriod")
        billingPeriodAdapter.toJson(writer, value_.billingPeriod)
        // The name is written even when fundingSource is null; with serializeNulls off, JsonWriter
        // drops the pending name together with the null value.
        writer.name("fundingSource")
        nullableSubscriptionFundingSourceAdapter.toJson(writer, value_.fundingSource)
        writer.name("permissions")
        nullablePermissionsAdapter.toJson(writer, value_.permissions)
        writer.endObject()
    }
}
