package com.velvomex.client.checking.model

/**
 * The id of a dynamic quick action; QuickActionIdAdapter reads it from a bare string.
 */
data class QuickActionId2(
    val id: String,
)
