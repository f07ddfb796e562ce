/*
 * Converts Limit to and from a JSON object with the keys source, destination, holdDuration,
 * velocityLimits and effectiveLimit. Each field is handed to an adapter taken from the Moshi
 * instance at construction. Reading fills nullable locals as keys arrive in any order, then builds
 * Limit after the object closes, rejecting explicit nulls and absent keys. Writing emits all five
 * keys in a fixed order.
 */
package com.velvomex.client.orders.model.limits

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velvomex.client.orders.model.Money

class LimitJsonAdapter(moshi: Moshi) : JsonAdapter<Limit>() {
    /**
     * The index order here must match the when branches in fromJson: selectName returns 0 for
     * source through 4 for effectiveLimit, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "source",
            "destination",
            "holdDuration",
            "velocityLimits",
            "effectiveLimit")

    private val sourceAdapter: JsonAdapter<SourceType> =
            moshi.adapter(SourceType::class.java, emptySet(), "source")

    private val destinationAdapter: JsonAdapter<DestinationType> =
            moshi.adapter(DestinationType::class.java, emptySet(), "destination")

    private val holdDurationAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "holdDuration")

    /**
     * The parameterized List<VelocityLimit> type lets Moshi choose an adapter that decodes each
     * element as VelocityLimit.
     */
    private val velocityLimitsAdapter: JsonAdapter<List<VelocityLimit>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, VelocityLimit::class.java),
                    emptySet(), "velocityLimits")

    private val effectiveLimitAdapter: JsonAdapter<Money> =
            moshi.adapter(Money::class.java, emptySet(), "effectiveLimit")

    /**
     * Capacity 27 is the exact length of "GeneratedJsonAdapter(Limit)": 21 characters of prefix, 5
     * for the name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Limit").append(')')
    }

    override fun fromJson(reader: JsonReader): Limit {
        // Every local starts null, so after the loop a null means that key never appeared.
        var source: SourceType? = null
        var destination: DestinationType? = null
        var holdDuration: String? = null
        var velocityLimits: List<VelocityLimit>? = null
        var effectiveLimit: Money? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read twice, and the later value replaces the earlier
            // one.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a field fails at once instead of counting as
                    // absent.
                    source = sourceAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("source", "source", reader)
                }
                1 -> {
                    destination = destinationAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("destination", "destination", reader)
                }
                2 -> {
                    holdDuration = holdDurationAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("holdDuration", "holdDuration", reader)
                }
                3 -> {
                    velocityLimits = velocityLimitsAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("velocityLimits", "velocityLimits", reader)
                }
                4 -> {
                    effectiveLimit = effectiveLimitAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("effectiveLimit", "effectiveLimit", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and its value must both be skipped to leave the reader at the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run only after endObject, in argument order, so {"source":"PATH_TYPE_DEBIT"}
        // alone fails naming destination as the first missing property.
        return Limit(
                source = source ?: throw Util.missingProperty("source", "source", reader),
                destination = destination ?: throw Util.missingProperty("destination",
                        "destination", reader),
                holdDuration = holdDuration ?: throw Util.missingProperty("holdDuration",
                        "holdDuration", reader),
                velocityLimits = velocityLimits ?: throw Util.missingProperty("velocityLimits",
                        "velocityLimits", reader),
                effectiveLimit = effectiveLimit ?: throw Util.missingProperty("effectiveLimit",
                        "effectiveLimit", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Limit?) {
        // Null is rejected here, so callers that need nullable output must wrap this adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("source")
        sourceAdapter.toJson(writer, value.source)
        writer.name("destination")
        destinationAdapter.toJson(writer, value.destination)
        writer.name("holdDuration")
        holdDurationAdapter.toJson(writer, value.holdDuration)
        writer.name("velocityLimits")
        velocityLimitsAdapter.toJson(writer, value.velocityLimits)
        writer.name("effectiveLimit")
        effectiveLimitAdapter.toJson(writer, value.effectiveLimit)
        writer.endObject()
    }
}
