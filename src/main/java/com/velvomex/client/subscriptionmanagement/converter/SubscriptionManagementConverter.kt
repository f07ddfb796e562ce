/*
 * Gives Retrofit string converters so the subscription-management ID, account-type, action and
 * context-key types can be used as request parameters. stringConverter compares the requested Type
 * with each model class and returns a small lambda converter. Any other type falls back to the
 * base factory, which returns null so Retrofit tries other factories.
 */
package com.velvomex.client.subscriptionmanagement.converter

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.client.subscriptionmanagement.model.ActiveTierId
import com.velvomex.client.subscriptionmanagement.model.EligiblePlatformTierContextKey
import com.velvomex.client.subscriptionmanagement.model.PlanId
import com.velvomex.client.subscriptionmanagement.model.StashAccountType
import com.velvomex.client.subscriptionmanagement.model.SubscriptionAction
import com.velvomex.client.subscriptionmanagement.model.UserId
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class SubscriptionManagementConverter : Converter.Factory() {
    /**
     * Built only when a context key is first converted; KotlinJsonAdapterFactory lets Moshi read
     * Kotlin classes by reflection.
     */
    private val moshi by lazy { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() }
    private val eligiblePlatformTierContextAdapter by lazy {
        moshi.adapter(EligiblePlatformTierContextKey::class.java)
    }

    // Serializes the context key to JSON and strips the quotes for use as a parameter value.
    private fun toJsonUnquoted(context: EligiblePlatformTierContextKey): String =
        eligiblePlatformTierContextAdapter.toJson(context).replace("\"", "")

    override fun stringConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit,
    ): Converter<*, String>? =
        when (type) {
            // Matching uses Type equality, so a subtype or a generic wrapper of these classes
            // falls through to the else branch.
            UserId::class.java ->
                Converter<UserId, String> { value -> value.uuid.toString() }

            ActiveTierId::class.java ->
                Converter<ActiveTierId, String> { value -> value.id.toString() }

            PlanId::class.java ->
                Converter<PlanId, String> { value -> value.id }

            StashAccountType::class.java ->
                Converter<StashAccountType, String> { value -> value.name }

            SubscriptionAction::class.java ->
                Converter<SubscriptionAction, String> { value -> value.name }

            // The key is JSON-encoded and every double quote is removed, so a value encoded as the
            // JSON string "X" is sent as X.
            EligiblePlatformTierContextKey::class.java ->
                Converter<EligiblePlatformTierContextKey, String> { value ->
                    toJsonUnquoted(value)
                }

            else -> super.stringConverter(type, annotations, retrofit)
        }
}
