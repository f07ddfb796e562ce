/*
 * Converts the verification phone auth method into the monolith profile client's enum.
 */
package com.velvomex.base.integration.mapper.profile

import com.velvomex.api.alnozo.model.verification.PhoneNumberAuthMethod as VerificationPhoneNumberAuthMethod
import com.velvomex.client.monolith.profile.model.PhoneNumberAuthMethod as ClientPhoneNumberAuthMethod

public class PhoneNumberAuthMethodMapper {
    /**
     * Only SMS and CALL exist; the missing else makes any added constant a compile error here.
     */
    public fun toClient(domainModel: VerificationPhoneNumberAuthMethod): ClientPhoneNumberAuthMethod {
        return when (domainModel) {
            VerificationPhoneNumberAuthMethod.SMS -> ClientPhoneNumberAuthMethod.SMS
            VerificationPhoneNumberAuthMethod.CALL -> ClientPhoneNumberAuthMethod.CALL
        }
    }
}
