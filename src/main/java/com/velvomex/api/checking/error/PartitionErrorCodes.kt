package com.velvomex.api.checking.error

/**
 * The checking service's partition (sub-account) error codes: the range after MRDC's, 200 to 299
 * inclusive.
 */
object PartitionErrorCodes {
    fun codeRange(): IntRange = 200..299
}
