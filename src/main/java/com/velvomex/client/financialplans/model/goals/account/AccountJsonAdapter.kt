/*
 * Converts Account to and from a JSON object with four keys, passing each field to the Moshi
 * adapter for its type. fromJson gathers the values into nullable locals while it walks the
 * object, then builds the Account once endObject has consumed the closing brace. id, type and
 * recommendedSecurities are required, while lifetimeReturnsPercentage may be null or missing.
 * toJson writes all four keys in declaration order.
 */
package com.velvomex.client.financialplans.model.goals.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velvomex.client.financialplans.model.goals.security.Security

class AccountJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Account>() {

    /**
     * Positions 0 to 3 map to the when branches in fromJson. Reordering the names without changing
     * the branches would send values to the wrong adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "type",
        "lifetimeReturnsPercentage", "recommendedSecurities"
    )

    private val idAdapter: JsonAdapter<AccountId> = moshi.adapter(AccountId::class.java, emptySet(), "id")

    private val typeAdapter: JsonAdapter<AccountType> = moshi.adapter(AccountType::class.java, emptySet(), "type")

    /**
     * Float::class.javaObjectType asks for the boxed Float, whose adapter accepts JSON null, so a
     * null percentage reads and writes without an error.
     */
    private val lifetimeReturnsPercentageAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "lifetimeReturnsPercentage")

    /**
     * Types.newParameterizedType builds List<Security> at runtime, because List::class.java alone
     * carries no element type that Moshi could use to pick the Security adapter.
     */
    private val recommendedSecuritiesAdapter: JsonAdapter<List<Security>> = moshi.adapter(Types.newParameterizedType(List::class.java, Security::class.java), emptySet(), "recommendedSecurities")

    override fun fromJson(reader: JsonReader): Account {
        reader.beginObject()
        var id: AccountId? = null
        var type: AccountType? = null
        var lifetimeReturnsPercentage: Float? = null
        var recommendedSecurities: List<Security>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> type = typeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                // There is no null check here, so a JSON null and a missing key both leave
                // lifetimeReturnsPercentage null.
                2 -> lifetimeReturnsPercentage = lifetimeReturnsPercentageAdapter.fromJson(reader)
                3 -> recommendedSecurities = recommendedSecuritiesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "recommendedSecurities",
                        "recommendedSecurities",
                        reader
                    )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object with id, type and an empty recommendedSecurities array gives an
        // Account with a null percentage and an empty list, while leaving out
        // recommendedSecurities throws missingProperty.
        return Account(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            lifetimeReturnsPercentage = lifetimeReturnsPercentage,
            recommendedSecurities = recommendedSecurities ?: throw Util.missingProperty("recommendedSecurities", "recommendedSecurities", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Account?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("lifetimeReturnsPercentage")
        // A null percentage passes through the null-accepting boxed adapter instead of throwing.
        lifetimeReturnsPercentageAdapter.toJson(writer, value.lifetimeReturnsPercentage)
        writer.name("recommendedSecurities")
        recommendedSecuritiesAdapter.toJson(writer, value.recommendedSecurities)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(29).append("GeneratedJsonAdapter(").append("Account").append(')').toString()
}
