package com.velvomex.features.onboarding.shared.factory

import com.velvomex.api.alnozo.builder.IdentityFormBuilder
import com.velvomex.api.alnozo.model.verification.PhoneNumberAuthMethod

class PhoneNumberRequestFactory {
    fun createPhoneNumberRequest(
        phoneNumber: String,
        method: PhoneNumberAuthMethod?
    ): IdentityFormBuilder {
        // The phone number is set before the method check, so both returns carry it.
        val identityFormBuilder = IdentityFormBuilder()
            .phoneNumber(phoneNumber)

        // Without an auth method the builder is returned with only the phone number set
        return method?.let { identityFormBuilder.phoneNumberVerification(it) }
            ?: identityFormBuilder
    }
}
