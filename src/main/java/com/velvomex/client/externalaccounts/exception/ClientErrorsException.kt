/*
 * Exception that carries a private list of error details and sets no message.
 */
package com.velvomex.client.externalaccounts.exception

import com.velvomex.repo.shared.error.ErrorDetail

internal class ClientErrorsException(
    private val errors: List<ErrorDetail>
) : Exception()
