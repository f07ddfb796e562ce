package com.velvomex.api.phoneverification.models

/**
 * Models the origin point of the phone verification flow.
 */
enum class PhoneVerificationOrigin(
    /**
     * The tracking name associated with the PhoneVerificationOrigin
     */
    val trackingName: String
) {
    /**
     * Indicates the user started the Phone Verification Flow from the Registration flow.
     */
    Registration("registration"),

    /**
     * Indicates the user started the Phone Verification Flow from the BillPay flow.
     */
    BillPay("billpay"),

    /**
     * Indicates the user started the Phone Verification Flow from the MRDC flow.
     */
    MRDC("mrdc")
}
