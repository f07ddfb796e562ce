/*
 * Retrofit converter factory that turns GoalId, UserId, GoalStatus and GoalOrderBy values into
 * strings for request parameters. Every other type goes to the base factory, which returns null so
 * Retrofit tries other factories.
 */
package com.velvomex.client.financialplans.converter

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import com.velvomex.client.financialplans.model.UserId
import com.velvomex.client.financialplans.model.goals.GoalId
import com.velvomex.client.financialplans.model.goals.GoalOrderBy
import com.velvomex.client.financialplans.model.goals.GoalStatus
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * A serializer which handles marshalling FinancialPlans-specific, Moshi-serializable types into strings.
 *
 * In particular, this factory accounts for using the types as query parameters.
 *
 * @property moshi The source serializer to marshal the types with
 *
 * @see UserIdAdapter
 * @see GoalIdAdapter
 */
internal class StringConverterFactory(private val moshi: Moshi) : Converter.Factory() {
    // region Converters

    private fun goalIdToString(id: GoalId): String {
        // IDs become the bare UUID string, the same form the Moshi ID adapters write.
        return id.uuid.toString()
    }

    private fun userIdToString(id: UserId): String {
        return id.uuid.toString()
    }

    private fun goalStatusToString(status: GoalStatus): String {
        // toJsonValue gives the value's JSON form, so any Moshi name mapping applies; a JSON
        // string's toString is the bare text without quotes. The adapter is looked up again on
        // every call.
        return moshi.adapter(GoalStatus::class.java)
            .toJsonValue(status)
            .toString()
    }

    private fun goalOrderByToString(orderBy: GoalOrderBy): String {
        return moshi.adapter(GoalOrderBy::class.java)
            .toJsonValue(orderBy)
            .toString()
    }

    // endregion

    override fun stringConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, String>? {
        // Matching is by exact class, so a parameterised or other Type falls through to the base
        // factory.
        return when (type) {
            GoalId::class.java ->
                Converter<GoalId, String> { id -> goalIdToString(id) }

            UserId::class.java ->
                Converter<UserId, String> { id -> userIdToString(id) }

            GoalStatus::class.java ->
                Converter<GoalStatus, String> { status -> goalStatusToString(status) }

            GoalOrderBy::class.java ->
                Converter<GoalOrderBy, String> { orderBy -> goalOrderByToString(orderBy) }

            else -> super.stringConverter(type, annotations, retrofit)
        }
    }
}
