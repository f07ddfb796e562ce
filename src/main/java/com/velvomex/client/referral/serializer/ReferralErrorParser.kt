package com.velvomex.client.referral.serializer

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.velvomex.client.referral.factory.ReferralMoshiFactory
import com.velvomex.client.referral.model.ReferralErrors
import java.io.IOException

class ReferralErrorParser(
    private val moshi: Moshi = ReferralMoshiFactory().createMoshi()
) {
    /**
     * Error bodies are parsed with a lenient adapter.
     */
    private val lenientAdapter: JsonAdapter<ReferralErrors> by lazy { createLenientAdapter() }

    private fun createLenientAdapter(): JsonAdapter<ReferralErrors> {
        return moshi
            .adapter(ReferralErrors::class.java)
            .lenient()
    }

    fun parseErrors(json: String): Either<Throwable, ReferralErrors> {
        try {
            // A literal JSON null makes fromJson return null; that becomes a Left here, as do data
            // errors and malformed or truncated JSON.
            return lenientAdapter
                .fromJson(json)
                ?.right()
                ?: JsonDataException("Failed to deserialize error from string").left()
        } catch (e: JsonDataException) {
            return e.left()
        } catch (e: IOException) {
            return e.left()
        }
    }
}
