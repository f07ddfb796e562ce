/*
 * Domain names for each kind of verification screen.
 */
package com.velvomex.features.verification.verifydetails.domain.model

internal enum class ScreenType {
    VERIFY_NAME,
    VERIFY_DOB,
    VERIFY_SSN,
    VERIFY_HOME_ADDRESS,
    UNKNOWN,
}
