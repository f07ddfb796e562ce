/*
 * Turns the outcome of a Retrofit call into Either<MonolithError, Any?>. A thrown failure is
 * logged and mapped by MonolithErrorFactory. A successful response passes its body through the
 * caller's postProcessor. An error response is parsed by MonolithErrorDeserializer. Every failure
 * path ends as a Left, and both collaborators are created lazily on first use.
 */
package com.velvomex.client.monolith.shared.adapter

import arrow.core.Either
import com.velvomex.client.monolith.shared.factory.MonolithErrorFactory
import com.velvomex.client.monolith.shared.model.MonolithError
import com.velvomex.client.monolith.shared.model.MonolithResponseError
import com.velvomex.client.monolith.shared.serializer.MonolithErrorDeserializer
import com.velvomex.client.shared.logging.EventLogger
import okhttp3.ResponseBody
import retrofit2.Response

public class MonolithResponseAdapter(
    private val eventLogger: EventLogger,
) {

    private val errorDeserializer: MonolithErrorDeserializer by lazy {
        MonolithErrorDeserializer()
    }

    private val monolithErrorFactory: MonolithErrorFactory by lazy { MonolithErrorFactory() }

    private fun parseResponse(response: Response<Any?>, postProcessor: (Any?) -> Any?): Either<MonolithError, Any?> =
        if (response.isSuccessful) {
            mapSuccess(response.body(), postProcessor)
        } else {
            parseErrorBody(response.errorBody())
        }

    private fun handleThrowable(e: Throwable): Either<MonolithError, Any?> {
        eventLogger.log("Monolith", e)
        return Either.Left(monolithErrorFactory.fromThrowable(e))
    }

    private fun parseErrorBody(body: ResponseBody?): Either<MonolithError, Any?> {
        // string() reads and consumes the body, so it can be parsed only once. A missing body
        // becomes a NullPointerException Left.
        val monolithError = body?.let {
            errorDeserializer.deserialize(it.string())
        } ?: Either.Left(NullPointerException("There was no response body found to parse"))

        // Both branches return Left: even a cleanly parsed error body is still a failure for the
        // caller.
        return Either.Left(
            when (monolithError) {
                is Either.Right -> mapResponseError(monolithError.value)
                is Either.Left -> mapThrowable(monolithError.value)
            },
        )
    }

    /**
     * postProcessor also runs when the body is null, so it must accept null.
     */
    private fun mapSuccess(value: Any?, postProcessor: (Any?) -> Any?): Either<MonolithError, Any?> =
        Either.Right(postProcessor(value))

    /**
     * Covers unparseable or missing error bodies: it logs them and always maps them to the fixed
     * code 999999002 with the exception's message.
     */
    private fun mapThrowable(e: Throwable): MonolithError {
        eventLogger.log("Monolith", e)
        return monolithErrorFactory.fromCode(999999002, e.message)
    }

    private fun mapResponseError(e: MonolithResponseError): MonolithError =
        monolithErrorFactory.fromResponseError(e)

    /**
     * This is the only public entry point; the other methods are private steps reached from here.
     */
    fun process(response: Either<Throwable, Response<Any?>>, postProcessor: (Any?) -> Any?): Either<MonolithError, Any?> =
        when (response) {
            is Either.Left -> handleThrowable(response.value)
            is Either.Right -> parseResponse(response.value, postProcessor)
        }

    companion object
}
