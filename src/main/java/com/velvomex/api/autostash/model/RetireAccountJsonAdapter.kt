/*
 * Converts RetireAccount to and from a JSON object with the keys type, accountId, strategies and
 * isPending, using one Moshi adapter for each field type. fromJson fills nullable locals as keys
 * appear, in any order, and skips unknown keys. It then builds the object and throws when a key
 * was absent or its value was JSON null. toJson writes all four keys in a fixed order and rejects
 * a null value.
 */
package com.velvomex.api.autostash.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.internal.models.StashAccountId

/**
 * A `JsonAdapter` for [RetireAccount].
 */
@Suppress("unused")
class RetireAccountJsonAdapter(moshi: Moshi) : JsonAdapter<RetireAccount>() {
    /**
     * Positions in this list are the indices that selectName returns and that fromJson's branches
     * match, from 0 for type to 3 for isPending.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "accountId", "strategies",
        "isPending")

    private val retireAccountTypeAdapter: JsonAdapter<RetireAccountType> =
        moshi.adapter<RetireAccountType>(RetireAccountType::class.java, setOf(), "type")

    private val stashAccountIdAdapter: JsonAdapter<StashAccountId> =
        moshi.adapter<StashAccountId>(StashAccountId::class.java, setOf(), "accountId")

    private val userStrategiesAdapter: JsonAdapter<UserStrategies> =
        moshi.adapter<UserStrategies>(UserStrategies::class.java, setOf(), "strategies")

    /**
     * Requested as the primitive boolean type, matching the non-null isPending property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
        setOf(), "isPending")

    override fun toString(): String = "GeneratedJsonAdapter(${"RetireAccount"})"

    override fun fromJson(reader: JsonReader): RetireAccount {
        // Every local starts as null, so after the loop a null means the key never appeared.
        var type: RetireAccountType? = null
        var accountId: StashAccountId? = null
        var strategies: UserStrategies? = null
        var isPending: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = retireAccountTypeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("type", "type", reader)
                1 -> accountId = stashAccountIdAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("accountId", "accountId", reader)
                2 -> strategies = userStrategiesAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("strategies", "strategies", reader)
                3 -> isPending = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isPending", "isPending", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, the object {"type":"roth"} alone gets through the loop but fails here on
        // accountId, the first missing property that is checked.
        return RetireAccount(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            accountId = accountId ?: throw Util.missingProperty("accountId", "accountId", reader),
            strategies = strategies ?: throw Util.missingProperty("strategies", "strategies", reader),
            isPending = isPending ?: throw Util.missingProperty("isPending", "isPending", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RetireAccount?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        retireAccountTypeAdapter.toJson(writer, value.type)
        writer.name("accountId")
        stashAccountIdAdapter.toJson(writer, value.accountId)
        writer.name("strategies")
        userStrategiesAdapter.toJson(writer, value.strategies)
        writer.name("isPending")
        booleanAdapter.toJson(writer, value.isPending)
        writer.endObject()
    }
}
