/*
 * Turns a raw error body string into an OrdersRemoteErrorResponse, returning failures as
 * Either.Left instead of throwing.
 */
package com.velvomex.client.orders.serializer

import arrow.core.Either
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.velvomex.client.orders.model.OrdersRemoteErrorResponse
import java.io.EOFException

/**
 * Parser for orders error responses
 */
class OrdersErrorResponseParser(
    private val moshi: Moshi
) {
    private val errorAdapter: JsonAdapter<OrdersRemoteErrorResponse> by lazy {
        createErrorAdapter()
    }

    private fun createErrorAdapter(): JsonAdapter<OrdersRemoteErrorResponse> {
        // Lenient mode lets slightly malformed JSON, such as unquoted names, still parse.
        return moshi.adapter(OrdersRemoteErrorResponse::class.java).lenient()
    }

    fun parse(json: String): Either<Throwable, OrdersRemoteErrorResponse> {
        return try {
            val response = errorAdapter.fromJson(json)
            if (response != null) {
                Either.Right(response)
            } else {
                // A literal JSON null body gives a null result, which is reported as a data error.
                Either.Left(JsonDataException("Failed to deserialize error from string"))
            }
        } catch (e: JsonDataException) {
            Either.Left(e)
        } catch (e: EOFException) {
            Either.Left(e)
        }
    }
}
