/*
 * Holds a first name and whether the solicitor agreement was accepted.
 */
package com.velvomex.api.referral.model

data class SolicitorAgreementRequest(
    val firstName: String,
    val solicitorAgreed: Boolean
)
