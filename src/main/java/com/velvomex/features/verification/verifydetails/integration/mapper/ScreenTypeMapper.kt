/*
 * Translates the client screen type into the domain screen type, one constant to one, for the
 * screen mapper.
 */
package com.velvomex.features.verification.verifydetails.integration.mapper

import com.velvomex.client.monolith.shared.model.verificationscreen.ScreenType as ScreenType2
import com.velvomex.features.verification.verifydetails.domain.model.ScreenType

internal class ScreenTypeMapper {
    /**
     * Exhaustive over the client type with no else, so a new screen type fails compilation until
     * it is mapped here.
     */
    fun mapScreenType(screenType: ScreenType2): ScreenType = when (screenType) {
        ScreenType2.VERIFY_NAME -> ScreenType.VERIFY_NAME
        ScreenType2.VERIFY_DOB -> ScreenType.VERIFY_DOB
        ScreenType2.VERIFY_SSN -> ScreenType.VERIFY_SSN
        ScreenType2.VERIFY_HOME_ADDRESS -> ScreenType.VERIFY_HOME_ADDRESS
        ScreenType2.UNKNOWN -> ScreenType.UNKNOWN
    }
}
