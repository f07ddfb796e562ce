/*
 * Turns an Either holding a thrown error or a Retrofit Response into an Either of the body or an
 * OauthAuthorizationException carrying the caller's message. Every Left result is logged under the
 * "Oauth" tag before it is returned.
 */
package com.velvomex.client.oauth.adapter

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.velvomex.client.oauth.exception.OauthAuthorizationException
import com.velvomex.client.shared.logging.ErrorLogger
import java.io.IOException
import retrofit2.Response

class OauthResultMapper(
    private val clientEventLogger: ErrorLogger,
) {
    /*
     * Returns the body of a successful api call, or an error when the call was unsuccessful or the body is null
     */
    private fun <T> Response<T>.toAuthResult(errorMessage: String): Either<Throwable, T> {
        return if (isSuccessful) {
            // A successful status with a null body still becomes a Left, with no cause attached.
            body()?.right() ?: OauthAuthorizationException(errorMessage).left()
        } else {
            // The error body text becomes the message of the IOException cause.
            OauthAuthorizationException(errorMessage, IOException(errorBody()?.string())).left()
        }
    }

    private fun Throwable.fromThrowable(errorMessage: String) = OauthAuthorizationException(errorMessage, this).left()

    fun <T> mapResult(
        response: Either<Throwable, Response<T>>,
        message: String,
    ) = when (response) {
        is Either.Right -> response.value.toAuthResult(message)
        is Either.Left -> response.value.fromThrowable(message)
    }.also { either ->
        either.mapLeft { exception -> clientEventLogger.logError(AUTH_TAG, exception) }
    }

    private companion object {
        private const val AUTH_TAG = "Oauth"
    }
}
