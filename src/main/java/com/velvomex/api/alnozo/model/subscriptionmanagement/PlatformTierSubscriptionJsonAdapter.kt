/*
 * Converts PlatformTierSubscription to and from a JSON object through Moshi. It uses per-type
 * adapters that are fetched once from the Moshi instance when this adapter is built. fromJson
 * collects each value into a local and builds the object only after the closing brace, so key
 * order in the input does not matter. toJson writes all eight keys in a fixed order. Six
 * properties are required, while fundingSource and permissions may be absent or null.
 */
package com.velvomex.api.alnozo.model.subscriptionmanagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.api.alnozo.model.platformtiers.PlatformTierType
import java.time.ZonedDateTime

class PlatformTierSubscriptionJsonAdapter(moshi: Moshi) : JsonAdapter<PlatformTierSubscription>() {
    /**
     * Each key's position here is the index that selectName returns. The when branches in fromJson
     * must keep the same numbering, or values land in the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "type", "startedOn",
        "nextChargeOn", "activePromo", "billingPeriod", "fundingSource", "permissions")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val platformTierTypeAdapter: JsonAdapter<PlatformTierType> =
        moshi.adapter(PlatformTierType::class.java, emptySet(), "type")

    /**
     * This adapter is shared by startedOn and nextChargeOn. Moshi has no built-in ZonedDateTime
     * adapter, so construction fails unless the Moshi instance passed in can supply one.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "startedOn")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "activePromo")

    private val billingPeriodAdapter: JsonAdapter<BillingPeriod> =
        moshi.adapter(BillingPeriod::class.java, emptySet(), "billingPeriod")

    private val nullableSubscriptionFundingSourceAdapter: JsonAdapter<SubscriptionFundingSource?> =
        moshi.adapter(SubscriptionFundingSource::class.java, emptySet(), "fundingSource")

    private val nullablePermissionsAdapter: JsonAdapter<Permissions?> =
        moshi.adapter(Permissions::class.java, emptySet(), "permissions")

    /**
     * The capacity 46 is the exact result length: 21 characters of prefix, 24 of class name and 1
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("PlatformTierSubscription").append(')')
    }

    public override fun fromJson(reader: JsonReader): PlatformTierSubscription {
        var name: String? = null
        var type: PlatformTierType? = null
        var startedOn: ZonedDateTime? = null
        var nextChargeOn: ZonedDateTime? = null
        var activePromo: Boolean? = null
        var billingPeriod: BillingPeriod? = null
        var fundingSource: SubscriptionFundingSource? = null
        var permissions: Permissions? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the key is not in options. The name and value are skipped so
            // the reader stays aligned, unless the reader is set to fail on unknown names. A
            // repeated key is read again, and the later value replaces the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If the adapter returns null for a required property, this throws at once through
                // unexpectedNull, instead of later reporting the property as missing.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                    reader)
                1 -> type = platformTierTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)
                2 -> startedOn = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startedOn",
                    "startedOn", reader)
                3 -> nextChargeOn = zonedDateTimeAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("nextChargeOn", "nextChargeOn", reader)
                4 -> activePromo = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activePromo",
                    "activePromo", reader)
                5 -> billingPeriod = billingPeriodAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("billingPeriod", "billingPeriod", reader)
                // There is no null check here, so an explicit null and an absent key both leave
                // these two properties null.
                6 -> fundingSource =
                    nullableSubscriptionFundingSourceAdapter.fromJson(reader)
                7 -> permissions = nullablePermissionsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The checks run only after the whole object is consumed, in argument order. For example,
        // {"name":"x"} fails on type first.
        return PlatformTierSubscription(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            startedOn = startedOn ?: throw Util.missingProperty("startedOn", "startedOn", reader),
            nextChargeOn = nextChargeOn ?: throw Util.missingProperty("nextChargeOn", "nextChargeOn", reader),
            activePromo = activePromo ?: throw Util.missingProperty("activePromo", "activePromo", reader),
            billingPeriod = billingPeriod ?: throw Util.missingProperty("billingPeriod", "billingPeriod",
                reader),
            fundingSource = fundingSource,
            permissions = permissions
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PlatformTierSubscription?) {
        // A top-level null is never written here. Callers whose subscription may be null must wrap
        // the adapter with nullSafe().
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
        writer.name("fundingSource")
        nullableSubscriptionFundingSourceAdapter.toJson(writer, value_.fundingSource)
        writer.name("permissions")
        nullablePermissionsAdapter.toJson(writer, value_.permissions)
        writer.endObject()
    }
}
