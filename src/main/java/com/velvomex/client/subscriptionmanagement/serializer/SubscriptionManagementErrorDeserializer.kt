/*
 * Parses a JSON error body into SubscriptionManagementErrors with a lenient adapter, built once on
 * first use from the given Moshi or one made by the factory.
 */
package com.velvomex.client.subscriptionmanagement.serializer

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.velvomex.client.subscriptionmanagement.factory.MoshiFactory as MoshiFactory2
import com.velvomex.client.subscriptionmanagement.model.SubscriptionManagementErrors

internal class SubscriptionManagementErrorDeserializer(
    val moshi: Moshi = MoshiFactory2().createMoshi(),
) {
    private val adapter by lazy {
        moshi.adapter(SubscriptionManagementErrors::class.java).lenient()
    }

    fun deserialize(json: String): Either<Throwable, SubscriptionManagementErrors> =
        try {
            // A null result, such as from a JSON null literal, becomes a Left with a
            // JsonDataException; only JsonDataException is caught here.
            adapter.fromJson(json)?.right() ?: JsonDataException("Failed to deserialize error from string").left()
        } catch (e: JsonDataException) {
            e.left()
        }
}
