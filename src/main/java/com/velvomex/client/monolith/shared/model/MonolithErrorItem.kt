package com.velvomex.client.monolith.shared.model

/**
 * Only message has a default, so code must always be present.
 */
data class MonolithErrorItem(
    val code: Int,
    // Message want to be null if it not contains in error object.
    val message: String? = null
)
