/*
 * Parses a server error body into InvestingAccountsRemoteErrorResponse and reports every failure
 * as a Left value instead of throwing.
 */
package com.velvomex.client.investingaccounts.serializer

import arrow.core.Either
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.velvomex.client.investingaccounts.factory.MoshiFactory
import com.velvomex.client.investingaccounts.model.InvestingAccountsRemoteErrorResponse
import java.io.IOException

class InvestingAccountsErrorParser {
    /**
     * The adapter is built on the first parseError call and reused afterwards.
     */
    private val lazyAdapter = lazy { createAdapter() }

    private fun createAdapter() = MoshiFactory()
        .createMoshi()
        .adapter(InvestingAccountsRemoteErrorResponse::class.java)
        .lenient()

    private val adapter: JsonAdapter<InvestingAccountsRemoteErrorResponse> by lazyAdapter

    fun parseError(json: String): Either<Throwable, InvestingAccountsRemoteErrorResponse> = try {
        // Input that decodes to null, such as the literal null, has nothing to wrap, so it becomes
        // a Left with its own JsonDataException.
        adapter.fromJson(json)?.let { Either.Right(it) }
            ?: Either.Left(value = JsonDataException("Failed to deserialize error from string"))
    } catch (e: JsonDataException) {
        Either.Left(value = e)
    } catch (e: IOException) {
        // Empty or malformed error string
        Either.Left(value = e)
    }
}
