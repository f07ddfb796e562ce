/*
 * Converts BrokerageOverview to and from a JSON object with accountId, strategies and banners.
 * Each value goes to a Moshi adapter resolved once at construction, so the Moshi instance passed
 * in must be able to supply adapters for StashAccountId and UserStrategies. Reading accepts keys
 * in any order and skips unknown ones. The object is built only after all three keys were seen
 * with non-null values.
 */
package com.velvomex.api.autostash.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velvomex.internal.models.StashAccountId

class BrokerageOverviewJsonAdapter(moshi: Moshi) : JsonAdapter<BrokerageOverview>() {
    private val options: JsonReader.Options = JsonReader.Options.of("accountId", "strategies",
            "banners")

    private val stashAccountIdAdapter: JsonAdapter<StashAccountId> =
        moshi.adapter(StashAccountId::class.java, emptySet(), "accountId")

    private val userStrategiesAdapter: JsonAdapter<UserStrategies> =
        moshi.adapter(UserStrategies::class.java, emptySet(), "strategies")

    /**
     * The parameterized List<Banner> type makes Moshi supply a list adapter that reads each
     * element with the Banner adapter.
     */
    private val listOfBannerAdapter: JsonAdapter<List<Banner>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Banner::class.java),
        emptySet(), "banners")

    public override fun fromJson(reader: JsonReader): BrokerageOverview {
        var accountId: StashAccountId? = null
        var strategies: UserStrategies? = null
        var banners: List<Banner>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> accountId = stashAccountIdAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("accountId", "accountId", reader)
                1 -> strategies = userStrategiesAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("strategies", "strategies", reader)
                // An empty array is accepted and gives an empty list; only null or a missing key
                // fails.
                2 -> banners = listOfBannerAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("banners", "banners", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in declaration order, so when several keys are missing the error names
        // accountId first.
        return BrokerageOverview(
            accountId = accountId ?: throw Util.missingProperty("accountId", "accountId",
                    reader),
            strategies = strategies ?: throw Util.missingProperty("strategies", "strategies",
                    reader),
            banners = banners ?: throw Util.missingProperty("banners", "banners", reader)
        )
    }

    /**
     * Keys are written in the fixed order accountId, strategies, banners, whatever order they were
     * read in.
     */
    public override fun toJson(writer: JsonWriter, value_: BrokerageOverview?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accountId")
        stashAccountIdAdapter.toJson(writer, value_.accountId)
        writer.name("strategies")
        userStrategiesAdapter.toJson(writer, value_.strategies)
        writer.name("banners")
        listOfBannerAdapter.toJson(writer, value_.banners)
        writer.endObject()
    }

    /**
     * Capacity 39 matches 21 characters of prefix, 17 of the class name and the closing paren.
     */
    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("BrokerageOverview").append(')')
    }
}
