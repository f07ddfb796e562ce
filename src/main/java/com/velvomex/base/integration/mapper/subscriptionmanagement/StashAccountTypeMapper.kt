/*
 * Translates the internal account-type enum into the client enum, one constant at a time, in the
 * domain-to-client direction only.
 */
package com.velvomex.base.integration.mapper.subscriptionmanagement

import com.velvomex.internal.models.StashAccountType
import com.velvomex.client.subscriptionmanagement.model.StashAccountType as ClientStashAccountType

class StashAccountTypeMapper {

    fun toClient(domainModel: StashAccountType): ClientStashAccountType {
        // Each constant is listed with no else branch, so the compiler rejects this when if a new
        // internal constant is added; every value needs an explicit client match. UNKNOWN is
        // passed on as UNKNOWN.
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
