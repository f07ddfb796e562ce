/*
 * Copies a client email verification into the internal EmailVerification2, carrying the email and
 * its isVerified flag over unchanged.
 */
package com.velvomex.base.integration.mapper.monolith

import com.velvomex.client.monolith.shared.model.EmailVerification
import com.velvomex.internal.models.EmailVerification2

class EmailVerificationMapper {

    fun toDomain(clientModel: EmailVerification) = EmailVerification2(
        email = clientModel.email,
        isVerified = clientModel.isVerified
    )

}
