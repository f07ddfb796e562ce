/*
 * Lists how phone verification can end: success, failure, number already verified, or resend
 * requested.
 */
package com.velvomex.flows.phoneverification.ui.mvvm.model

sealed class PhoneNumberResult {
    data object Success : PhoneNumberResult()
    data object Failure : PhoneNumberResult()
    data object PhoneNumberAlreadyVerified : PhoneNumberResult()
    data object ResendCodeRequested : PhoneNumberResult()
}
