/*
 * One field to verify, with its value or null when none was given.
 */
package com.velvomex.features.verification.verifydetails.domain.model

internal data class VerificationField(
    val field: FieldType,
    val value: String?,
)
