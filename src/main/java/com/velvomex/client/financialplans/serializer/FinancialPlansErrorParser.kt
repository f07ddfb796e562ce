/*
 * Turns an error body string into a FinancialPlansRemoteErrorResponse and returns failures as the
 * Left side of an Either instead of throwing them. The adapter is built on first use and set to
 * lenient mode.
 */
package com.velvomex.client.financialplans.serializer

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.velvomex.client.financialplans.FinancialPlansRemoteErrorResponse
import com.velvomex.client.financialplans.factory.MoshiFactory
import java.io.IOException

/**
 * Parser for [FinancialPlansRemoteErrorResponse]
 */
class FinancialPlansErrorParser(
    private val moshi: Moshi = MoshiFactory().createMoshi()
) {
    /**
     * Lenient mode lets the reader accept JSON that strict parsing rejects, such as unquoted
     * names.
     */
    private val errorAdapter: JsonAdapter<FinancialPlansRemoteErrorResponse> by lazy { moshi
        .adapter(FinancialPlansRemoteErrorResponse::class.java)
        .lenient() }

    fun parse(json: String): Either<Exception, FinancialPlansRemoteErrorResponse> = try {
        when (val response: FinancialPlansRemoteErrorResponse? = errorAdapter.fromJson(json)) {
            // A null result from the adapter is turned into a Left, so callers never receive a
            // Right that holds null.
            null -> JsonDataException("Failed to deserialize error from string").left()

            else -> response.right()
        }
    } catch (e: JsonDataException) {
        e.left()
    } catch (e: IOException) {
        // An IOException arises from malformed or truncated input such as an empty string;
        // exceptions of any other type are not caught here and reach the caller.
        e.left()
    }
}
