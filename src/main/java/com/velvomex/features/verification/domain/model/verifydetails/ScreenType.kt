/*
 * Enumerates verification screens for name, birth date, social security number, home address, plus
 * UNKNOWN.
 */
package com.velvomex.features.verification.domain.model.verifydetails

enum class ScreenType {
    VERIFY_NAME,
    VERIFY_DOB,
    VERIFY_SSN,
    VERIFY_HOME_ADDRESS,
    UNKNOWN,
}
