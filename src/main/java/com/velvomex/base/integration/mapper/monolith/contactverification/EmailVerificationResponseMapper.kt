/*
 * Wraps the client email verification response into the alnozo response model. The single nested
 * emailVerification is handed to EmailVerificationMapper, and its EmailVerification2 result is the
 * one argument passed to the response.
 */
package com.velvomex.base.integration.mapper.monolith.contactverification

import com.velvomex.client.monolith.contactverification.model.EmailVerificationResponse

class EmailVerificationResponseMapper(
    private val emailVerificationMapper: EmailVerificationMapper
) {
    fun toEmailVerificationResponse(clientModel: EmailVerificationResponse): com.velvomex.api.alnozo.model.response.EmailVerificationResponse =
        com.velvomex.api.alnozo.model.response.EmailVerificationResponse(
            emailVerification = emailVerificationMapper.toEmailVerification(clientModel.emailVerification)
        )
}
