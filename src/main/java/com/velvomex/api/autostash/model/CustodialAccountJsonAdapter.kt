/*
 * Converts a CustodialAccount to and from a five-key JSON object, handing each value to an adapter
 * fetched once from the supplied Moshi at construction, with one String adapter shared by name and
 * initials. Reading stores each value in a nullable local as its key arrives, in any order, and
 * builds the object only after the closing brace. Writing emits the keys in a fixed order.
 */
package com.velvomex.api.autostash.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.internal.models.StashAccountId

import java.io.IOException

/**
 * JSON adapter for [CustodialAccount]; every key is required and none may be null.
 */
class CustodialAccountJsonAdapter(moshi: Moshi) : JsonAdapter<CustodialAccount>() {
    /**
     * selectName returns a key's position in this list, so the order here must match the when
     * branches in fromJson; for example "accountId" selects branch 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "initials",
        "accountId",
        "strategies",
        "isPending",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")
    private val stashAccountIdAdapter: JsonAdapter<StashAccountId> =
        moshi.adapter(StashAccountId::class.java, emptySet(), "accountId")
    private val userStrategiesAdapter: JsonAdapter<UserStrategies> =
        moshi.adapter(UserStrategies::class.java, emptySet(), "strategies")
    /**
     * The primitive boolean type is requested; a JSON null for isPending is rejected either by
     * that adapter or by the null check in fromJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isPending")

    override fun toString(): String =
        "GeneratedJsonAdapter(CustodialAccount)"

    override fun fromJson(reader: JsonReader): CustodialAccount {
        reader.beginObject()
        var name: String? = null
        var initials: String? = null
        var accountId: StashAccountId? = null
        var strategies: UserStrategies? = null
        var isPending: Boolean? = null

        // If a key repeats, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key gives -1, and both its name and its value must be consumed so
                    // the reader lands on the next key; unknown keys never fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                // A key present with a JSON null fails here at once as unexpectedNull, which is
                // reported apart from an absent key.
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> initials = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("initials", "initials", reader)
                2 -> accountId = stashAccountIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accountId", "accountId", reader)
                3 -> strategies = userStrategiesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("strategies", "strategies", reader)
                4 -> isPending = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isPending", "isPending", reader)
            }
        }
        reader.endObject()

        // A local still null here means its key never appeared; for input {"name":"A"} the first
        // check to fail is initials.
        return CustodialAccount(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            initials = initials ?: throw Util.missingProperty("initials", "initials", reader),
            accountId = accountId ?: throw Util.missingProperty("accountId", "accountId", reader),
            strategies = strategies ?: throw Util.missingProperty("strategies", "strategies", reader),
            isPending = isPending ?: throw Util.missingProperty("isPending", "isPending", reader),
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: CustodialAccount?) {
        // A null value is written only when this adapter is wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("initials")
        stringAdapter.toJson(writer, value.initials)
        writer.name("accountId")
        stashAccountIdAdapter.toJson(writer, value.accountId)
        writer.name("strategies")
        userStrategiesAdapter.toJson(writer, value.strategies)
        writer.name("isPending")
        booleanAdapter.toJson(writer, value.isPending)
        writer.endObject()
    }
}
