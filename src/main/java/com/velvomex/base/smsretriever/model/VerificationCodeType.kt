/*
 * Digit count searched for in the SMS, per verification kind.
 */
package com.velvomex.base.smsretriever.model

enum class VerificationCodeType(val length: Int) {
    RegistrationPhoneVerification(4),
    TwoFactorAuthVerification(6)
}
