/*
 * Handles only IOException and its subclasses, mapping it to one generic factory error; any other
 * throwable gives None. inAppErrorFactory must be assigned before mapThrowable is called.
 */
package com.velvomex.base.integration.error.mapper

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import com.velvomex.base.integration.error.InAppErrorFactory
import com.velvomex.repo.shared.error.ErrorDetail
import java.io.IOException

class IoErrorMapper : ThrowableErrorMapper {
    lateinit var inAppErrorFactory: InAppErrorFactory

    override fun mapThrowable(throwable: Throwable): Option<List<ErrorDetail>> =
        if (throwable is IOException) {
            Some(listOf(inAppErrorFactory.createErrorWithCode()))
        } else {
            None
        }
}
