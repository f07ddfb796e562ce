package com.velvomex.features.verification.domain.model.recap

import androidx.annotation.RawRes

/**
 * Data that is displayed to the user as a verification tutorial
 */
data class VerificationTutorial constructor(
    val title: String,
    val body: String,
    val points: List<String>,
    @RawRes val animation: Int
)
