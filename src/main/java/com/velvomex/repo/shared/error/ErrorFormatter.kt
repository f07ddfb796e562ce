/*
 * Turns a list of errors into their messages, one per line.
 */
package com.velvomex.repo.shared.error

class ErrorFormatter {
    fun formatErrors(errors: List<ErrorDetail>): String = errors.joinMessages()
}
