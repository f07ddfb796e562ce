/*
 * Contract for any error that exposes a numeric code, joined with Namespace by
 * NamespacedErrorCode.
 */
package com.velvomex.coremodels.model

interface ErrorCode {
    val code: Int
}
