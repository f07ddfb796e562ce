package com.velvomex.api.alnozo.model

/**
 * A generic response indicating a service error.
 */
interface ErrorResponse{
    fun hasError(): Boolean
    /**
     * Nullable here, but setRequestError takes only non-null values, so it cannot be cleared
     * through this interface.
     */
    val requestError: RequestError?
    fun setRequestError(requestError: RequestError)
}
