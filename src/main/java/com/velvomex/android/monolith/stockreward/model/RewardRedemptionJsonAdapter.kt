/*
 * Converts a RewardRedemption to and from a JSON object with six keys, where the JSON key
 * rewardRedemptionId holds the id property. Reading collects each known key's value through one of
 * three delegate adapters built once from the Moshi instance. Keys may come in any order, and
 * unknown keys are skipped. The object is built only after the closing brace, once every property
 * is present. Writing emits all six keys in a fixed order, under the same names reading expects,
 * so the output reads back.
 */
package com.velvomex.android.monolith.stockreward.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

internal class RewardRedemptionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RewardRedemption>() {
    /**
     * selectName returns each name's position here, 0 for rewardRedemptionId through 5 for
     * secondary, so reordering this list means renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "rewardRedemptionId", "ticker", "headline",
        "body", "primary", "secondary",
    )

    private val uuidAdapter: JsonAdapter<UUID> =
        moshi.adapter(UUID::class.java, emptySet(), "id")

    /**
     * One String adapter serves ticker, headline and body.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "ticker")

    /**
     * One adapter serves both primary and secondary.
     */
    private val rewardActionAdapter: JsonAdapter<RewardAction> =
        moshi.adapter(RewardAction::class.java, emptySet(), "primary")

    override fun toString(): String = "GeneratedJsonAdapter(RewardRedemption)"

    override fun fromJson(reader: JsonReader): RewardRedemption {
        // Each local starts null so that a key absent from the JSON can be told apart after the
        // loop.
        var id: UUID? = null
        var ticker: String? = null
        var headline: String? = null
        var body: String? = null
        var primary: RewardAction? = null
        var secondary: RewardAction? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, each branch simply reassigns, so its last value wins.
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once, with an error naming the property id and
                // the JSON key rewardRedemptionId.
                0 -> id = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "rewardRedemptionId", reader,
                )
                1 -> ticker = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "ticker", "ticker", reader,
                )
                2 -> headline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "headline", "headline", reader,
                )
                3 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "body", "body", reader,
                )
                4 -> primary = rewardActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "primary", "primary", reader,
                )
                5 -> secondary = rewardActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "secondary", "secondary", reader,
                )
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // Arguments are checked in the order written, so an object lacking both id and body
        // reports only the missing id.
        return RewardRedemption(
            id = id ?: throw Util.missingProperty("id", "rewardRedemptionId", reader),
            ticker = ticker ?: throw Util.missingProperty("ticker", "ticker", reader),
            headline = headline ?: throw Util.missingProperty("headline", "headline", reader),
            body = body ?: throw Util.missingProperty("body", "body", reader),
            primary = primary ?: throw Util.missingProperty("primary", "primary", reader),
            secondary = secondary ?: throw Util.missingProperty("secondary", "secondary", reader),
        )
    }

    /**
     * A null root value cannot be written and throws; callers need the nullSafe wrapper to allow
     * it.
     */
    override fun toJson(writer: JsonWriter, value_: RewardRedemption?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rewardRedemptionId"); uuidAdapter.toJson(writer, value_.id)
        writer.name("ticker"); stringAdapter.toJson(writer, value_.ticker)
        writer.name("headline"); stringAdapter.toJson(writer, value_.headline)
        writer.name("body"); stringAdapter.toJson(writer, value_.body)
        writer.name("primary"); rewardActionAdapter.toJson(writer, value_.primary)
        writer.name("secondary"); rewardActionAdapter.toJson(writer, value_.secondary)
        writer.endObject()
    }
}
