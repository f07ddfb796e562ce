/*
 * Carries one string field, lastFour, with value-based equality from the data class.
 */
package com.velvomex.features.checking.integration.model

data class CardDetails(
    val lastFour: String,
)
