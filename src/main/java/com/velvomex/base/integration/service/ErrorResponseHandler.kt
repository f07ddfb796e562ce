/*
 * Converts a failed request into a RequestError and attaches it to an ErrorResponse. handleError
 * starts from a default error and replaces it for SSL failures or HTTP failures. For HTTP
 * failures, parseHttpException decodes the JSON body as a map and reads its "errors" entry. If
 * that entry is a nested map, parseErrorMap reads it. All dependencies are lateinit fields and
 * must be assigned before either public method runs; otherwise access throws
 * UninitializedPropertyAccessException.
 */
package com.velvomex.base.integration.service

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.velvomex.api.alnozo.model.ErrorResponse
import com.velvomex.api.alnozo.model.RequestError
import com.velvomex.api.alnozo.util.ErrorBodyExtractor
import com.velvomex.base.integration.factory.RequestErrorFactory
import com.velvomex.base.resources.StringResources2
import com.velvomex.base.util.describe
import com.velvomex.crash.logging.CrashReporter
import com.velvomex.utils.AppSettings
import retrofit2.HttpException
import javax.net.ssl.SSLException

class ErrorResponseHandler {

    lateinit var requestErrorFactory: RequestErrorFactory

    lateinit var errorBodyUtils: ErrorBodyExtractor

    lateinit var crashLogger: CrashReporter

    lateinit var deviceInfo: AppSettings

    lateinit var moshi: Moshi

    /**
     * Precedence is "error_code", then "message", then a per-field map. For example, {"email":
     * ["taken"], "name": "missing"} becomes email→["taken"] and name→["missing"]. A value that is
     * neither a list nor a string becomes a single null entry.
     */
    private fun parseErrorMap(errorsMap: Any): RequestError = (errorsMap as Map<String, Any>).run {
        when {
            containsKey("error_code") -> {
                RequestErrorFactory.fromErrorCode(this["error_code"] as? String, this["message"] as? String)
            }
            containsKey("message") -> {
                RequestErrorFactory.fromSimpleMessage(this["message"] as? String)
            }
            else -> {
                mutableMapOf<String, List<String?>>().apply {
                    this@run.forEach { (field, fieldErrors) ->
                        when (fieldErrors) {
                            is List<*> -> put(field, fieldErrors.map { it.toString() })
                            else -> put(field, listOf(fieldErrors as? String))
                        }
                    }
                }.let { errorMap ->
                    when {
                        // Only an empty "errors" object reaches this branch, and it yields
                        // unknownError.
                        errorMap.isNotEmpty() -> RequestErrorFactory.fromMap(errorMap)
                        else -> RequestErrorFactory.unknownError()
                    }
                }
            }
        }
    }

    fun handleError(
        throwable: Throwable,
        response: ErrorResponse?
    ): ErrorResponse {
        var error: RequestError

        // This default survives for throwables other than SSL or HTTP exceptions, and also when
        // HTTP parsing throws.
        error = requestErrorFactory.defaultError()

        when (throwable) {
            is SSLException -> error =
                requestErrorFactory.fromStringResource(StringResources2.SSL_ERROR)
            is HttpException -> {
                // Malformed JSON or an unexpected cast inside parsing lands in the catch below,
                // which reports the original HttpException and keeps the default error.
                try {
                    error = parseHttpException(throwable)
                } catch (e: Exception) {
                    crashLogger.recordExceptionWithMessages(throwable, throwable.describe())
                }
            }
            else -> {
                if (deviceInfo.isVerboseLogging) {
                    throwable.printStackTrace()
                }
            }
        }
        // The response must be non-null; a null argument throws NullPointerException here after
        // the error has been chosen.
        response!!.requestError = error
        return response
    }

    fun parseHttpException(exception: HttpException): RequestError {
        val body = errorBodyUtils.extractErrorBody(exception)
        val t = Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
        val adapter = moshi.adapter<Map<String, Any>>(t)
        // A body whose JSON is literally null decodes to null and returns unknownError
        // immediately, without setting code or status.
        val errorsMap = adapter.fromJson(body) ?: return RequestErrorFactory.unknownError()
        // A missing "errors" key, or a value that is neither a string nor an object, falls through
        // to unknownError.
        val error = if (errorsMap.containsKey("errors")) {
            when (val messageContent = errorsMap["errors"]) {
                is String -> RequestErrorFactory.fromSimpleMessage(messageContent)
                is Map<*, *> -> parseErrorMap(messageContent)
                else -> null
            }
        } else {
            null
        } ?: RequestErrorFactory.unknownError()
        // The HTTP code always comes from the exception. The body's "status" is used only when it
        // is an Int and otherwise becomes 0.
        error.code = exception.code()
        error.status = errorsMap["status"] as? Int ?: 0
        return error
    }
}
