package com.velvomex.api.alnozo.model.verification

/**
 * Defines how a phone number is authenticated.
 */
enum class PhoneNumberAuthMethod(val value: String) {
    /**
     * The value strings are lowercase, unlike the constant names.
     */
    SMS(value = "sms"),
    CALL(value = "call")
}
