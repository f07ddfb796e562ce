/*
 * Pairs a namespaced error code with a message and an optional description; out T lets a more
 * specific item be used as ErrorItem<NamespacedErrorCode>.
 */
package com.velvomex.coremodels.model

data class ErrorItem<out T : NamespacedErrorCode>(
    val errorCode: T,
    val message: String,
    val description: String? = null
)
