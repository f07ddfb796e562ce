/*
 * Translates the customers client's eligible account type into the domain EligibleAccountType,
 * mostly name for name.
 */
package com.velvomex.features.mystash.domain.integration.mapper

import com.velvomex.features.mystash.domain.model.EligibleAccountType

internal class EligibleAccountTypeMapper {
    /**
     * The when has no else branch, so each client value needs a case here.
     */
    fun toDomainEligibleAccountType(
        clientModel: com.velvomex.client.customers.model.subscriptions.EligibleAccountType,
    ): EligibleAccountType = when (clientModel) {
        com.velvomex.client.customers.model.subscriptions.EligibleAccountType.STASH_BANK -> EligibleAccountType.STASH_BANK
        com.velvomex.client.customers.model.subscriptions.EligibleAccountType.ROBO_PERSONAL_BROKERAGE -> EligibleAccountType.ROBO_PERSONAL_BROKERAGE
        com.velvomex.client.customers.model.subscriptions.EligibleAccountType.PERSONAL_BROKERAGE -> EligibleAccountType.PERSONAL_BROKERAGE
        com.velvomex.client.customers.model.subscriptions.EligibleAccountType.IRA -> EligibleAccountType.IRA
        com.velvomex.client.customers.model.subscriptions.EligibleAccountType.CUSTODIAL -> EligibleAccountType.CUSTODIAL
        // UNKNOWN falls back to ROBO_PERSONAL_BROKERAGE. EligibleAccountsMapper filters UNKNOWN
        // entries out before it calls this mapper.
        com.velvomex.client.customers.model.subscriptions.EligibleAccountType.UNKNOWN -> EligibleAccountType.ROBO_PERSONAL_BROKERAGE
    }
}
