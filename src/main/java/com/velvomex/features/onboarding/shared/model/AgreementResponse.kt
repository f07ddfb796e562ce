/*
 * Carries the list of agreements returned in a response.
 */
package com.velvomex.features.onboarding.shared.model

data class AgreementResponse(
    val agreements: List<Agreement>
)
