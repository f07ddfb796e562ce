package com.velvomex.features.transfer.repo.mapper

import com.velvomex.internal.models.StashAccountType
import com.velvomex.client.transferrouter.model.StashAccountType as ClientStashAccountType

/**
 * A mapper class responsible for converting domain `StashAccountType` enum values
 * into their corresponding client-specific `StashAccountType` values.
 *
 * Usage example:
 * val clientType = stashAccountTypeMapper.toClientStashAccountType(domainType)
 */
class StashAccountTypeMapper {
    /**
     * The domain type comes from the internal models package, not the transfer-router API. Each of
     * the six constants maps by name. With no else branch, a new domain account type fails
     * compilation until it is added here.
     */
    fun toClientStashAccountType(domainModel: StashAccountType): ClientStashAccountType {
        return when (domainModel) {
            StashAccountType.ROTH_IRA -> ClientStashAccountType.ROTH_IRA
            StashAccountType.TRADITIONAL_IRA -> ClientStashAccountType.TRADITIONAL_IRA
            StashAccountType.PERSONAL_BROKERAGE -> ClientStashAccountType.PERSONAL_BROKERAGE
            StashAccountType.ROBO_PERSONAL_BROKERAGE -> ClientStashAccountType.ROBO_PERSONAL_BROKERAGE
            StashAccountType.CUSTODIAN -> ClientStashAccountType.CUSTODIAN
            StashAccountType.UNKNOWN -> ClientStashAccountType.UNKNOWN
        }
    }
}
