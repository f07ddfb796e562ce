/*
 * Pairs a whole-number amount with an unchecked, free-form units string.
 */
package com.velvomex.features.learn.domain.model

data class Duration2(
    val value: Int,
    val units: String
)
