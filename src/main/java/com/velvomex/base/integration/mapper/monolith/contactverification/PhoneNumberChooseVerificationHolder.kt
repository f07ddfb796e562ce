/*
 * Holds a PhoneNumberChooseVerificationMapper as a private constructor dependency and declares no
 * members of its own.
 */
package com.velvomex.base.integration.mapper.monolith.contactverification

class PhoneNumberChooseVerificationHolder(
    private val phoneNumberChooseVerificationMapper: PhoneNumberChooseVerificationMapper
)
