/*
 * Turns an error response body string into SubscriptionManagementErrors and returns bad JSON as a
 * Left of an Arrow Either instead of throwing it. The Moshi adapter is built on the first parse
 * and reused by later calls through the lazy holder.
 */
package com.velvomex.client.subscriptionmanagement.serializer

import arrow.core.Either
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.velvomex.client.subscriptionmanagement.factory.MoshiFactory
import com.velvomex.client.subscriptionmanagement.model.SubscriptionManagementErrors
import java.io.IOException

public class SubscriptionErrorParser(
    private val moshi: Moshi = MoshiFactory().createMoshi()
) {
    /**
     * Kotlin's lazy defaults to synchronized mode, so concurrent first calls build the adapter
     * only once.
     */
    private val errorAdapterLazy: Lazy<JsonAdapter<SubscriptionManagementErrors>> = lazy {
        createErrorAdapter()
    }

    /**
     * lenient() returns a wrapping adapter that accepts relaxed JSON syntax, such as unquoted
     * names, which strict parsing would reject.
     */
    private fun createErrorAdapter(): JsonAdapter<SubscriptionManagementErrors> =
        moshi.adapter(SubscriptionManagementErrors::class.java).let { adapter ->
        adapter.lenient()
        }

    private fun getErrorAdapter(): JsonAdapter<SubscriptionManagementErrors> =
        errorAdapterLazy.value

    /**
     * Only a JsonDataException becomes Left; an IOException from unreadable input is wrapped in
     * one. Other exceptions propagate to the caller.
     */
    public fun parseError(json: String): Either<JsonDataException, SubscriptionManagementErrors> {
        return try {
            val subscriptionManagementErrors: SubscriptionManagementErrors? =
                getErrorAdapter().fromJson(json)

            if (subscriptionManagementErrors != null) {
                Either.Right(subscriptionManagementErrors)
            } else {
                // A body that is the JSON literal null decodes to null and ends up here.
                Either.Left(JsonDataException("Failed to deserialize error from string"))
            }
        } catch (e: JsonDataException) {
            Either.Left(e)
        } catch (e: IOException) {
            // Malformed JSON raises JsonEncodingException, an IOException subclass, so it arrives
            // here and is rewrapped.
            Either.Left(JsonDataException(e))
        }
    }
}
