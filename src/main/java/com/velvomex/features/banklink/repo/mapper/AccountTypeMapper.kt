/*
 * Converts account types one to one between the client enum and the bank link domain enum, in both
 * directions, so every value maps back to itself.
 */
package com.velvomex.features.banklink.repo.mapper

import com.velvomex.client.rosie.model.AccountType as ClientAccountType
import com.velvomex.features.banklink.repo.model.AccountType as BankLinkAccountType

class AccountTypeMapper {

    /**
     * This when is used as a value and has no else branch, so a new client value stops compilation
     * here until it gets a mapping.
     */
    fun mapToDomain(clientModel: ClientAccountType): BankLinkAccountType {
        return when (clientModel) {
            ClientAccountType.ROTH_IRA -> BankLinkAccountType.ROTH_IRA
            ClientAccountType.TRADITIONAL_IRA -> BankLinkAccountType.TRADITIONAL_IRA
            ClientAccountType.PERSONAL_BROKERAGE -> BankLinkAccountType.PERSONAL_BROKERAGE
            ClientAccountType.ROBO_PERSONAL_BROKERAGE -> BankLinkAccountType.ROBO_PERSONAL_BROKERAGE
            ClientAccountType.CUSTODIAN -> BankLinkAccountType.CUSTODIAN
            ClientAccountType.DEBIT -> BankLinkAccountType.DEBIT
            // UNKNOWN passes through as UNKNOWN rather than being rejected or replaced by a
            // default.
            ClientAccountType.UNKNOWN -> BankLinkAccountType.UNKNOWN
        }
    }

    /**
     * This is the mirror of mapToDomain, so change both together when either enum changes.
     */
    fun mapToClient(domainModel: BankLinkAccountType): ClientAccountType {
        return when (domainModel) {
            BankLinkAccountType.ROTH_IRA -> ClientAccountType.ROTH_IRA
            BankLinkAccountType.TRADITIONAL_IRA -> ClientAccountType.TRADITIONAL_IRA
            BankLinkAccountType.PERSONAL_BROKERAGE -> ClientAccountType.PERSONAL_BROKERAGE
            BankLinkAccountType.ROBO_PERSONAL_BROKERAGE -> ClientAccountType.ROBO_PERSONAL_BROKERAGE
            BankLinkAccountType.CUSTODIAN -> ClientAccountType.CUSTODIAN
            BankLinkAccountType.DEBIT -> ClientAccountType.DEBIT
            BankLinkAccountType.UNKNOWN -> ClientAccountType.UNKNOWN
        }
    }
}
