/*
 * Keeps a PhoneNumberVerificationMethodTypeMapper as a private dependency and declares no mapping
 * methods.
 */
package com.velvomex.base.integration.mapper.monolith.contactverification

class PhoneVerificationViaModelMapper(
    private val phoneNumberVerificationMethodTypeMapper: PhoneNumberVerificationMethodTypeMapper,
)
