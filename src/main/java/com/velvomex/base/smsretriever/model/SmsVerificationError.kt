/*
 * Failures passed to the SMS callback: no matching code, or timeout.
 */
package com.velvomex.base.smsretriever.model

sealed class SmsVerificationError : Throwable() {
    class CodeNotFound : SmsVerificationError()
    class Timeout : SmsVerificationError()
}
