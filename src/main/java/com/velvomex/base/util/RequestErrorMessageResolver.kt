/*
 * Turns a request error into a display string, taking the field that matches its error type or
 * else a given or resource fallback.
 */
package com.velvomex.base.util

import android.content.res.Resources
import androidx.annotation.StringRes
import com.velvomex.api.alnozo.model.RequestError
import com.velvomex.api.alnozo.model.RequestErrorType
import com.velvomex.base.resources.CommonStrings
import com.velvomex.utils.TextFormatter

/**
 * Translates a [RequestError] to user display messages
 */
class RequestErrorMessageResolver(private val resources: Resources) {
    /**
     * Returns a message using StringResource [resId], or [RequestError] message if there is one
     */
    fun getMessageForResource(
        requestError: RequestError,
        @StringRes resId: Int = CommonStrings.genericErrorMessage
    ) = getMessage(requestError, resources.getString(resId))

    /**
     * Returns an error message
     */
    fun getMessage(requestError: RequestError, fallback: String): String {
        // Stays the fallback for any other error type and for an empty map.
        var message = fallback

        when (requestError.errorType) {
            // The matching field replaces the fallback even when it is empty.
            RequestErrorType.MESSAGE -> message = requestError.message.body
            RequestErrorType.ERROR_CODE -> message = requestError.errorCode
            RequestErrorType.SIMPLE_MESSAGE -> message = requestError.simpleMessage
            RequestErrorType.MAP -> requestError.map.apply {
                if (isNotEmpty())
                    // A non-empty map is formatted into one string; the !! makes a null formatter
                    // result throw.
                    message = TextFormatter.formatEntries(requestError.map)!!
            }
            else -> {}
        }

        return message
    }
}
