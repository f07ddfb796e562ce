package com.velvomex.client.rosie.adapter

import arrow.core.Either
import com.velvomex.client.rosie.model.RosieError
import com.velvomex.client.rosie.model.RosieErrors
import com.velvomex.client.rosie.serializer.RosieErrorDeserializer
import com.velvomex.client.shared.logging.EventLogger
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Encapsulates error handling logic of Rosie.
 */
class RosieResponseAdapter constructor(private val eventLogger: EventLogger) {

    private val errorDeserializer = RosieErrorDeserializer()

    /**
     * Default to returning Rosie's unique service code of `10000` when an unparsable error
     * response is returned by the service.
     */
    private val defaultDomainErrors by lazy { listOf(RosieError(10000, "Rosie", "")) }

    /**
     * Parses the specified response into either an Either domain error or a valid Response.
     *
     * @param response The response to parse.
     * @return Parsed domain error or response.
     */
    fun adapt(
        response: Either<Throwable, Response<Any>>,
        postProcessor: (Any?) -> Any,
    ): Either<RosieErrors, Any> {
        // Left means no HTTP response was obtained at all. Right holds a response that may still
        // carry a non-2xx status.
        return when (response) {
            is Either.Right -> handleResponse(response.value, postProcessor)
            is Either.Left -> fromThrowable(response.value)
        }
    }

    /**
     * Convert an error in the form of a Throwable to a domain error.
     *
     * @param error Error to convert to a domain error.
     * @return Domain error wrapped in Either.
     */
    private fun fromThrowable(error: Throwable): Either<RosieErrors, Any> {
        // Every thrown failure is logged and then reduced to code 10001, which keeps it apart from
        // 10000 for unreadable error bodies. The Throwable itself never reaches the caller.
        eventLogger.log("Rosie", error)

        return Either.Left(RosieErrors(listOf(RosieError(10001, "Rosie", ""))))
    }

    /**
     * Parses the specified response into either an Either domain error or a valid Response.
     *
     * @param response The response to parse.
     * @return Parsed domain error or response.
     */
    private fun handleResponse(
        response: Response<Any>,
        postProcessor: (Any?) -> Any,
    ): Either<RosieErrors, Any> {
        // isSuccessful covers only 2xx codes. The body can be null, for example on an empty
        // response, so postProcessor must accept null.
        return if (response.isSuccessful) {
            success(response.body(), postProcessor)
        } else {
            parseErrorBody(response.errorBody())
        }
    }

    /**
     * Handle a valid response from the service.
     *
     * @param response Response returned from service.
     * @return Response wrapped in success channel of Either.
     */
    private fun success(
        response: Any?,
        postProcessor: (Any?) -> Any,
    ): Either<RosieErrors, Any> {
        return Either.Right(postProcessor(response))
    }

    /**
     * Parse errors from an error response.
     *
     * @param errorBody Error body of response.
     * @return Either response or error.
     */
    private fun parseErrorBody(errorBody: ResponseBody?): Either<RosieErrors, Any> {
        // string() reads the whole error body, which can only be consumed once. A missing body
        // becomes a NullPointerException so it is logged and mapped to 10000 exactly like a
        // deserialization failure.
        val error =
            (errorBody?.string()?.let { errorDeserializer.deserialize(it) }
                ?: Either.Left(NullPointerException()))
                .fold(
                    {
                        eventLogger.log("Rosie", it)

                        RosieErrors(defaultDomainErrors)
                    },
                    { rosieErrors -> rosieErrors },
                )

        // The result is always Left, including when the service's own errors were parsed
        // successfully.
        return Either.Left(error)
    }

    /**
     * Kept empty so extension functions can be declared on RosieResponseAdapter.Companion.
     */
    companion object
}
