/*
 * Pairs a Duration2 with the easing curves; both values are private.
 */
package com.velvomex.tokenexpress.compose

import androidx.compose.runtime.Immutable

@Immutable
data class SdsMotion(
    private val duration: Duration2,
    private val easingCurve: SdsEasingCurve
)
