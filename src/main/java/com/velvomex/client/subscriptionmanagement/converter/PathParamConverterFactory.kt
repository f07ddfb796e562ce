/*
 * Retrofit converter factory that turns the client's id types, named types and context keys into
 * strings for request parameters such as path segments. stringConverter picks a converter by the
 * parameter's exact class and defers every other type to the base factory. Simple types use a
 * single field or their name property. An EligiblePlatformTierContextKey is serialized with a
 * lazily built reflective Moshi adapter and then stripped of double quotes.
 */
package com.velvomex.client.subscriptionmanagement.converter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.client.subscriptionmanagement.model.ActiveTierId
import com.velvomex.client.subscriptionmanagement.model.EligiblePlatformTierContextKey
import com.velvomex.client.subscriptionmanagement.model.PlanId
import com.velvomex.client.subscriptionmanagement.model.StashAccountType
import com.velvomex.client.subscriptionmanagement.model.SubscriptionAction
import com.velvomex.client.subscriptionmanagement.model.UserId
import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit

internal class PathParamConverterFactory : Converter.Factory() {

    companion object {
        private fun createMoshi(): Moshi {
            return Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()
        }

        @JvmStatic
        private fun userIdToString(id: UserId) = id.uuid.toString()

        @JvmStatic
        private fun activeTierIdToString(id: ActiveTierId) = id.id.toString()

        @JvmStatic
        private fun planIdToString(planId: PlanId) = planId.id

        @JvmStatic
        private fun accountTypeToString(value: StashAccountType) = value.name

        @JvmStatic
        private fun subscriptionActionToString(value: SubscriptionAction) = value.name
    }

    /**
     * Moshi and the context adapter are created only when the first context key is converted, then
     * kept for the factory's lifetime.
     */
    private val moshiLazy: Lazy<Moshi> = lazy { createMoshi() }
    private val moshi: Moshi
        get() = moshiLazy.value

    private val contextAdapterLazy: Lazy<JsonAdapter<EligiblePlatformTierContextKey>> = lazy { createContextAdapter() }
    private val contextAdapter: JsonAdapter<EligiblePlatformTierContextKey>
        get() = contextAdapterLazy.value

    override fun stringConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, String>? {
        // Matching uses Type equality against these classes, so a subclass of one of them does not
        // match and falls to else.
        val transformer: Converter<*, String>? = when (type) {
            UserId::class.java -> Converter<UserId, String> { userIdToString(it) }
            ActiveTierId::class.java -> Converter<ActiveTierId, String> { activeTierIdToString(it) }
            PlanId::class.java -> Converter<PlanId, String> { planIdToString(it) }
            StashAccountType::class.java -> Converter<StashAccountType, String> {
                accountTypeToString(it)
            }
            SubscriptionAction::class.java -> Converter<SubscriptionAction, String> {
                subscriptionActionToString(it)
            }
            EligiblePlatformTierContextKey::class.java -> Converter<EligiblePlatformTierContextKey, String> {
                contextKeyToString(it)
            }
            else -> null
        }

        // Returning the base result, null by default, tells Retrofit to try later factories or
        // fall back to toString().
        return transformer ?: super.stringConverter(type, annotations, retrofit)
    }

    private fun contextKeyToString(context: EligiblePlatformTierContextKey): String {
        return contextAdapter.toUnquotedJson(context)
    }

    private fun createContextAdapter(): JsonAdapter<EligiblePlatformTierContextKey> {
        return moshi.adapter(EligiblePlatformTierContextKey::class.java)
    }

    // Serializes the value to JSON and strips all double quotes
    private fun <T> JsonAdapter<T>.toUnquotedJson(value: T): String {
        return toJson(value).replace("\"", "")
    }
}
