/*
 * Builds RequestError objects. Each is created empty and then given an errorType plus only the
 * fields that type uses. The companion builders need no Context and cover the simple-message, map,
 * error-code and unknown kinds. The instance methods resolve string resources through the Context
 * or flatten a MonolithError into a simple message.
 */
package com.velvomex.base.integration.factory

import android.content.Context
import com.velvomex.api.alnozo.model.RequestError
import com.velvomex.api.alnozo.model.RequestErrorType
import com.velvomex.base.resources.StringResources
import com.velvomex.client.monolith.shared.model.MonolithError

class RequestErrorFactory(private val context: Context) {

    /**
     * Uses the generic try-again notification string as the message.
     */
    fun defaultError() = fromSimpleMessage(context.getString(StringResources.errorGenericTryAgainNotification))

    fun fromStringResource(stringRes: Int): RequestError = fromSimpleMessage(context.getString(stringRes))

    companion object {

        // JvmStatic lets Java call this as a static method of RequestErrorFactory; from Java, the
        // other companion builders still need Companion.
        @JvmStatic
        fun fromSimpleMessage(simpleMessage: String?): RequestError {
            val requestError = RequestError()
            // Only simpleMessage is set; map and errorCode keep whatever RequestError starts with.
            requestError.errorType = RequestErrorType.SIMPLE_MESSAGE
            requestError.simpleMessage = simpleMessage
            return requestError
        }

        fun fromMap(map: Map<String, List<String?>>?): RequestError {
            val requestError = RequestError()
            requestError.errorType = RequestErrorType.MAP
            requestError.map = map
            return requestError
        }

        fun fromErrorCode(errorCode: String?, simpleMessage: String?): RequestError {
            val requestError = RequestError()
            requestError.errorType = RequestErrorType.ERROR_CODE
            requestError.simpleMessage = simpleMessage
            requestError.errorCode = errorCode
            return requestError
        }

        // No message, map or code is set, only the type.
        fun unknownError(): RequestError {
            val requestError = RequestError()
            requestError.errorType = RequestErrorType.UNKNOWN
            return requestError
        }
    }

    fun fromMonolithError(monolithError: MonolithError): RequestError {
        return when (monolithError) {
            is MonolithError.MonolithErrorSingle -> {
                fromSimpleMessage(monolithError.item.message)
            }

            is MonolithError.MonolithErrorList -> {
                // Item messages are joined with joinToString's default ", ", so items with
                // messages "a" and "b" give the single message "a, b".
                val message = monolithError.items
                    .map { it.message }
                    .joinToString()
                fromSimpleMessage(message)
            }
        }
    }

    /** The same as [fromMonolithError], for callers that create the error from the monolith's. */
    fun create(monolithError: MonolithError): RequestError = fromMonolithError(monolithError)
}
