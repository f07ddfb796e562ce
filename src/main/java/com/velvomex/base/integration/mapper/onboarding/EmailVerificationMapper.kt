/*
 * Copies the email address and its verified flag from the client EmailVerification into the
 * internal EmailVerification2.
 */
package com.velvomex.base.integration.mapper.onboarding

import com.velvomex.client.onboarding.model.EmailVerification
import com.velvomex.internal.models.EmailVerification2

class EmailVerificationMapper {
    fun map(clientModel: EmailVerification) = EmailVerification2(
        email = clientModel.email,
        isVerified = clientModel.isVerified
    )
}
