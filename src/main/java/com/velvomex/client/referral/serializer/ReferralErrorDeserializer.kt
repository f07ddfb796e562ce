/*
 * Parses a Referral error body into ReferralErrors with a lenient adapter built on first use. JSON
 * data failures, I/O failures and a null result all come back as a Left, which lets the caller put
 * its default error in their place.
 */
package com.velvomex.client.referral.serializer

import arrow.core.Either
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.velvomex.client.referral.factory.ReferralMoshiFactory
import com.velvomex.client.referral.model.ReferralErrors
import java.io.IOException

class ReferralErrorDeserializer(
    val moshi: Moshi = ReferralMoshiFactory().createMoshi(),
) {

    private val adapter by lazy {
        moshi.adapter(ReferralErrors::class.java).lenient()
    }

    fun deserialize(json: String): Either<Throwable, ReferralErrors> {
        return try {
            when (val error = adapter.fromJson(json)) {
                // A payload of literal null parses without error, so it is turned into a Left
                // here.
                null -> Either.Left(JsonDataException("Failed to deserialize error from string"))
                else -> Either.Right(error)
            }
        } catch (e: JsonDataException) {
            Either.Left(e)
        } catch (e: IOException) {
            Either.Left(e)
        }
    }
}
