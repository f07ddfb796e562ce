package com.velvomex.api.alnozo.model

/**
 * A generic response indicating a service error.
 */
interface ErrorResponse{
    fun hasError(): Boolean
    var requestError: RequestError?
}
