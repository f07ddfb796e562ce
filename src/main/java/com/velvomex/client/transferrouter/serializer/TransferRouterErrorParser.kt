/*
 * Turns a transfer router error body into TransferRouterErrors and returns the outcome as an
 * Either instead of throwing. A lenient Moshi adapter is built on first use from the given Moshi,
 * or from MoshiFactory by default. parse folds a null result, a JsonDataException and an
 * IOException into Left.
 */
package com.velvomex.client.transferrouter.serializer

import arrow.core.Either
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.velvomex.client.transferrouter.factory.MoshiFactory
import com.velvomex.client.transferrouter.model.TransferRouterErrors
import java.io.IOException
import javax.inject.Inject

/**
 * Parses transfer router error responses.
 */
internal class TransferRouterErrorParser @Inject constructor(
    moshi: Moshi = MoshiFactory().createMoshi(),
) {
    private val errorAdapter: JsonAdapter<TransferRouterErrors> by lazy {
        moshi.adapter(TransferRouterErrors::class.java).lenient()
    }

    /**
     * Parse the json into a TransferRouterError.
     */
    fun parse(json: String): Either<JsonDataException, TransferRouterErrors> {
        return try {
            // fromJson gives null for input such as the JSON literal null, so that case becomes a
            // Left with its own message.
            val error = errorAdapter.fromJson(json) ?: return Either.Left(
                JsonDataException("Failed to deserialize error from string"),
            )

            Either.Right(error)
        } catch (e: JsonDataException) {
            Either.Left(e)
        } catch (e: IOException) {
            // The IOException is wrapped so that Left always carries a JsonDataException.
            Either.Left(JsonDataException(e))
        }
    }
}
