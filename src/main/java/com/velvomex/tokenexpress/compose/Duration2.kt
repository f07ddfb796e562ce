package com.velvomex.tokenexpress.compose

import androidx.compose.runtime.Immutable

/**
 * The durations of each [SdsMotion], in milliseconds.
 */
@Immutable
data class Duration2(
    private val short: Int = 150,
    private val medium: Int = 300,
    private val long: Int = 500
)
