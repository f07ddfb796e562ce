/*
 * Closed set of two singleton outcomes, Completed or Skipped, that a verification flow binds.
 */
package com.velvomex.features.verification.ui.model

sealed class VerificationOutcome {
    object Completed : VerificationOutcome()
    object Skipped : VerificationOutcome()
}
