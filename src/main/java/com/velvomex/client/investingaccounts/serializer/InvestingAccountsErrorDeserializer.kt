/*
 * Turns an error response body string into an InvestingAccountsRemoteErrorResponse and reports
 * every outcome as an Either instead of throwing. deserialize uses one lenient Moshi adapter,
 * which is built on first use and then reused.
 */
package com.velvomex.client.investingaccounts.serializer

import arrow.core.Either
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.velvomex.client.investingaccounts.factory.MoshiFactory as InvestingAccountsMoshiFactory
import com.velvomex.client.investingaccounts.model.InvestingAccountsRemoteErrorResponse
import java.io.EOFException

internal class InvestingAccountsErrorDeserializer {

    private val adapter: JsonAdapter<InvestingAccountsRemoteErrorResponse> by lazy {
        InvestingAccountsMoshiFactory()
            .createMoshi()
            .adapter(InvestingAccountsRemoteErrorResponse::class.java)
            .lenient()
    }

    fun deserialize(json: String): Either<Throwable, InvestingAccountsRemoteErrorResponse> {
        return try {
            val errors: InvestingAccountsRemoteErrorResponse? = adapter.fromJson(json)
            // fromJson can return null, for example for the JSON literal null, so that case
            // becomes a Left and a Right never carries null.
            if (errors != null) Either.Right(errors) else Either.Left(JsonDataException("Failed to deserialize error from string"))
        } catch (e: JsonDataException) {
            Either.Left(e)
        } catch (e: EOFException) {
            Either.Left(e)
        }
    }

}
