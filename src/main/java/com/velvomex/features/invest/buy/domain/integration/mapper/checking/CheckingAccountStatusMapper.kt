package com.velvomex.features.invest.buy.domain.integration.mapper.checking

import com.velvomex.client.checking.model.AccountStatus as ClientAccountStatus
import com.velvomex.features.invest.buy.domain.model.CheckingAccountStatus as DomainAccountStatus

/**
 * Mapper for converting account status information from the client model to the domain model.
 *
 * This class is responsible for mapping [ClientAccountStatus] instances to [DomainAccountStatus] instances.
 * It handles the conversion of different statuses, ensuring that only relevant statuses like `NORMAL` and `UNKNOWN`
 * are mapped, and defaults other statuses to `UNKNOWN`.
 */
internal class CheckingAccountStatusMapper {
    /**
     * Maps a client [ClientAccountStatus] instance to a domain [DomainAccountStatus] instance.
     *
     * @param model The client-side [ClientAccountStatus] instance to be mapped.
     * @return The mapped domain-side [DomainAccountStatus] instance.
     */
    internal fun mapAccountStatus(model: ClientAccountStatus): DomainAccountStatus {
        // The when has no else branch, so adding a client status breaks compilation here until it
        // is assigned a domain status.
        return when (model) {
            ClientAccountStatus.NORMAL -> DomainAccountStatus.NORMAL
            // Every status other than NORMAL becomes UNKNOWN, including CLOSED, LOCKED and
            // PENDING. The domain cannot tell these apart.
            ClientAccountStatus.UNKNOWN,
            ClientAccountStatus.REGISTRATION_NOT_COMPLETE,
            ClientAccountStatus.RESTRICTED,
            ClientAccountStatus.CLOSED,
            ClientAccountStatus.LOCKED,
            ClientAccountStatus.PENDING,
            ClientAccountStatus.INACTIVE,
            ClientAccountStatus.CLOSING,
            -> DomainAccountStatus.UNKNOWN
        }
    }
}
