/*
 * Converts the outcome of a Retrofit call into an Either whose Left is an ExperienceModel
 * describing a failure and whose Right is the caller's processed body. In process, a thrown error
 * is logged and wrapped in ExperiencesFailure, a successful response goes through the processor,
 * and an error response is mapped by status code, with its body decoded by an
 * ExperiencesErrorParser built from the given Moshi.
 */
package com.velvomex.client.experiences.adapter

import arrow.core.Either
import com.squareup.moshi.Moshi
import com.velvomex.client.experiences.model.ExperienceModel
import com.velvomex.client.experiences.model.ExperiencesFailure
import com.velvomex.client.experiences.serializer.ExperiencesErrorParser
import com.velvomex.client.shared.error.ServerOfflineException
import com.velvomex.client.shared.logging.ErrorLogger
import okhttp3.ResponseBody
import retrofit2.Response

class ResponseHandler(
    moshi: Moshi,
    private val eventLogger: ErrorLogger
) {
    private val serializer = ExperiencesErrorParser(moshi)

    private fun <T, R> handleResponse(
        response: Response<T>,
        processor: (T?) -> R
    ): Either<ExperienceModel, R> = when (response.isSuccessful) {
        // Success means a 2xx code; the body may be null, for example on a 204, and is still
        // handed to the processor.
        true -> wrapSuccess(response.body(), processor)
        else -> handleErrorResponse<R>(response.code(), response.errorBody())
    }

    private fun <T> handleThrowable(
        throwable: Throwable
    ): Either<ExperienceModel, T> {
        eventLogger.logError("Experiences", throwable)
        return Either.Left(
            ExperiencesFailure(throwable)
        )
    }

    /**
     * Codes of 500 and up skip the body. Below that, a parsed body yields its error, while a
     * missing body or a parse failure is logged and wrapped in ExperiencesFailure; every outcome
     * ends as a Left, so a 404 with a valid error body gives Left of that parsed error.
     */
    private fun <T> handleErrorResponse(
        code: Int,
        body: ResponseBody?
    ): Either<ExperienceModel, T> =
        if (code >= 500)
            Either.Left(ExperiencesFailure(ServerOfflineException()))
        else
            (
                body
                    ?.let { serializer.parseError(it.string()) }
                    ?: Either.Left(NullPointerException())
                )
                .fold(
                    { error ->
                        eventLogger.logError("Experiences", error)
                        ExperiencesFailure(error)
                    },
                    { errorBody -> errorBody.error }
                )
                .let { Either.Left(it) }

    private fun <T, R> wrapSuccess(
        response: T?,
        processor: (T?) -> R
    ): Either<ExperienceModel, R> = Either.Right(
        processor(response)
    )

    fun <T, R> process(
        result: Either<Throwable, Response<T>>,
        processor: (T?) -> R
    ): Either<ExperienceModel, R> = result.fold(
        { handleThrowable(it) },
        { handleResponse(it, processor) }
    )

    private companion object
}
