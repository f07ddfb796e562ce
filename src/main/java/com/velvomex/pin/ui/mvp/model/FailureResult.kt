package com.velvomex.pin.ui.mvp.model

/**
 * A PIN confirmation that did not match: how many mismatches so far, out of how many allowed.
 */
data class FailureResult(
    val attemptCount: Int,
    val maxAttempts: Int,
) {
    val attempts: Int get() = attemptCount
}
