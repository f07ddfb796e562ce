/*
 * Builds a domain screen from a client screen by mapping its type and expanding each of its
 * fields, and is called by the screens mapper once per screen.
 */
package com.velvomex.features.verification.verifydetails.integration.mapper

import com.velvomex.client.monolith.shared.model.verificationscreen.VerificationScreen
import com.velvomex.features.verification.verifydetails.domain.model.VerificationScreen as VerificationScreen2

internal class VerificationScreenMapper(
    private val screenTypeMapper: ScreenTypeMapper,
    private val verificationFieldMapper: VerificationFieldMapper,
) {
    /**
     * Because flatMap is used, the field count can exceed the source, so a screen with a name
     * field and a street-address field yields three domain fields.
     */
    fun mapVerificationScreen(verificationScreen: VerificationScreen): VerificationScreen2 {
        return VerificationScreen2(
            screenTypeMapper.mapScreenType(verificationScreen.screen),
            verificationScreen.fields.flatMap { verificationFieldMapper.mapVerificationField(it) },
        )
    }
}
