/*
 * Carries a single flag, off by default, for an exclamation indicator.
 */
package com.velvomex.toolbar

data class ExclamationData(
    val isEnabled: Boolean = false,
)
