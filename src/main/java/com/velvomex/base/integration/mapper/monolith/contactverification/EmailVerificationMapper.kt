/*
 * Converts the client email verification into the internal EmailVerification2 model, carrying over
 * the email address and its verified flag by name.
 */
package com.velvomex.base.integration.mapper.monolith.contactverification

import com.velvomex.client.monolith.contactverification.model.EmailVerification
import com.velvomex.internal.models.EmailVerification2

class EmailVerificationMapper {
    fun toEmailVerification(clientModel: EmailVerification): EmailVerification2 =
        EmailVerification2(
            email = clientModel.email,
            isVerified = clientModel.isVerified
        )
}
