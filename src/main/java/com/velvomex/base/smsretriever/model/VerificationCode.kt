package com.velvomex.base.smsretriever.model

/**
 * The digits SmsReceiverUtil found in a received SMS.
 */
data class VerificationCode(val code: String)

typealias SmsCodeResult = VerificationCode
