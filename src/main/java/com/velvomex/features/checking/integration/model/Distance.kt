/*
 * A distance as a Double value, with its units given as free text.
 */
package com.velvomex.features.checking.integration.model

data class Distance(
    val value: Double,
    val units: String
)
