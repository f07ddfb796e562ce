/*
 * Maps any throwable, of any type, to one generic error from createErrorWithCode with no code
 * given, so it never returns None.
 */
package com.velvomex.base.integration.error.mapper

import arrow.core.Option
import arrow.core.Some
import com.velvomex.base.integration.error.InAppErrorFactory
import com.velvomex.repo.shared.error.ErrorDetail

class FallbackErrorMapper(private val inAppErrorFactory: InAppErrorFactory) : ThrowableErrorMapper {
    override fun mapThrowable(throwable: Throwable): Option<List<ErrorDetail>> {
        return Some(listOf(inAppErrorFactory.createErrorWithCode()))
    }
}
