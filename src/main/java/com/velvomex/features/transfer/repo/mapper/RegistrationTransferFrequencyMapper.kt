/*
 * Converts a domain registration-transfer frequency into the client value of the same name, for
 * use in outgoing requests.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.RegistrationTransferFrequency
import com.velvomex.client.transferrouter.model.RegistrationTransferFrequency as ClientRegistrationTransferFrequency

class RegistrationTransferFrequencyMapper {

    fun toClientFrequency(
        domainModel: RegistrationTransferFrequency,
    ): ClientRegistrationTransferFrequency {
        // The four cases cover the domain values with no else branch, so a new domain frequency
        // fails to compile here. There is no UNKNOWN case in this direction.
        return when (domainModel) {
            RegistrationTransferFrequency.ONCE -> ClientRegistrationTransferFrequency.ONCE
            RegistrationTransferFrequency.WEEKLY -> ClientRegistrationTransferFrequency.WEEKLY
            RegistrationTransferFrequency.BI_WEEKLY -> ClientRegistrationTransferFrequency.BI_WEEKLY
            RegistrationTransferFrequency.MONTHLY -> ClientRegistrationTransferFrequency.MONTHLY
        }
    }
}
