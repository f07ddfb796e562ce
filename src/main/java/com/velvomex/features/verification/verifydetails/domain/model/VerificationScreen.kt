/*
 * One verification screen with its type and its flattened fields.
 */
package com.velvomex.features.verification.verifydetails.domain.model

internal data class VerificationScreen(
    val screenType: ScreenType,
    val fields: List<VerificationField>,
)
