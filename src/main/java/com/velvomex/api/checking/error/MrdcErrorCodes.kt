package com.velvomex.api.checking.error

/**
 * The checking service's mobile check deposit (MRDC) error codes: the informational range, 100 to
 * 199 inclusive.
 */
object MrdcErrorCodes {
    fun codeRange(): IntRange = ErrorCodeRanges.INSTANCE.informationalRange
}
