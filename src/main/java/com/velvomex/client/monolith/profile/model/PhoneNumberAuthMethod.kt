package com.velvomex.client.monolith.profile.model

/**
 * Each constant keeps its lowercase string form in value.
 */
public enum class PhoneNumberAuthMethod(public val value: String) {
    SMS("sms"),
    CALL("call"),
}
