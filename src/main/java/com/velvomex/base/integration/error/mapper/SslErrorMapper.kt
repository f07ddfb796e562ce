/*
 * Handles only SSLException and its subclasses, returning the factory's unknown error rather than
 * the coded error the other throwable mappers create; anything else gives None.
 */
package com.velvomex.base.integration.error.mapper

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import com.velvomex.base.integration.error.InAppErrorFactory
import com.velvomex.repo.shared.error.ErrorDetail
import javax.net.ssl.SSLException

class SslErrorMapper : ThrowableErrorMapper {
    lateinit var inAppErrorFactory: InAppErrorFactory

    override fun mapThrowable(throwable: Throwable): Option<List<ErrorDetail>> =
        if (throwable is SSLException) {
            Some(listOf(inAppErrorFactory.createUnknownError()))
        } else {
            None
        }

}
