/*
 * Translates the client AccountType enum to the domain AccountType, each constant to its
 * same-named counterpart, including UNKNOWN.
 */
package com.velvomex.features.invest.portfolio.integration.mapper.brokerage

import com.velvomex.features.invest.portfolio.domain.models.AccountType

class AccountTypeMapper {
    fun toAccountType(model: com.velvomex.client.brokerage.model.AccountType): AccountType =
        when (model) {
            com.velvomex.client.brokerage.model.AccountType.PERSONAL_BROKERAGE ->
                AccountType.PERSONAL_BROKERAGE
            com.velvomex.client.brokerage.model.AccountType.CUSTODIAN ->
                AccountType.CUSTODIAN
            com.velvomex.client.brokerage.model.AccountType.ROTH_IRA ->
                AccountType.ROTH_IRA
            com.velvomex.client.brokerage.model.AccountType.TRADITIONAL_IRA ->
                AccountType.TRADITIONAL_IRA
            com.velvomex.client.brokerage.model.AccountType.ROBO_PERSONAL_BROKERAGE ->
                AccountType.ROBO_PERSONAL_BROKERAGE
            com.velvomex.client.brokerage.model.AccountType.UNKNOWN ->
                AccountType.UNKNOWN
        }
}
