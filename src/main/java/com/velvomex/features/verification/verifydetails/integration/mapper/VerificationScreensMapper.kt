/*
 * Maps every screen in a verification-screens response to a domain screen, delegating all type and
 * field conversion to the screen mapper.
 */
package com.velvomex.features.verification.verifydetails.integration.mapper

import com.velvomex.client.monolith.shared.model.verificationscreen.VerificationScreensResponse
import com.velvomex.features.verification.verifydetails.domain.model.VerificationScreen as VerificationScreen2

internal class VerificationScreensMapper(
    private val verificationScreenMapper: VerificationScreenMapper,
) {
    /**
     * Keeps the response's screen order, and an empty screens list yields an empty list. A date
     * parse failure in any field aborts the whole mapping.
     */
    fun mapVerificationScreens(verificationScreensResponse: VerificationScreensResponse): List<VerificationScreen2> {
        return verificationScreensResponse.screens.map {
            verificationScreenMapper.mapVerificationScreen(it)
        }
    }
}
