package com.velvomex.client.checking.model

/**
 * The public token for the direct deposit provider; AtomicTokenAdapter reads it from a bare
 * string.
 */
data class AtomicToken2(
    val token: String,
)
