package com.velvomex.features.verification.ui.mvp.model

/**
 * Configuration carrying the [VerificationAction] a flow should perform.
 */
data class VerificationConfig(val action: VerificationAction)
