/*
 * Keeps a MessageMapper and a PhoneVerificationViaModelMapper as private dependencies but declares
 * no mapping methods.
 */
package com.velvomex.base.integration.mapper.monolith.contactverification

class PhoneNumberChooseVerificationMapper(
    private val messageMapper: MessageMapper,
    private val phoneVerificationViaModelMapper: PhoneVerificationViaModelMapper,
)
