/*
 * Translates the manifest's configuration block into the internal Configuration. Transfer and
 * deposit limits, name and email regex patterns, IRA values and the tax date are copied field by
 * field, with no checks or conversion. Only the nested auto-stash settings are delegated, to
 * AutoStashConfigMapper.
 */
package com.velvomex.base.integration.mapper.manifest

import com.velvomex.internal.models.Configuration

class ConfigurationMapper(
    private val autoStashConfigMapper: AutoStashConfigMapper,
) {
    fun map(
        clientModel: com.velvomex.client.monolith.manifest.model.Configuration,
    ): Configuration {
        // The ticker list goes through map { it }, which builds a new list with the same elements
        // rather than handing over the client's list object.
        return Configuration(
            minTransferValue = clientModel.minTransferValue,
            maxDailyDeposit = clientModel.maxDailyDeposit,
            emailRegex = clientModel.emailRegex,
            firstNameRegex = clientModel.firstNameRegex,
            lastNameRegex = clientModel.lastNameRegex,
            autoStashConfig = autoStashConfigMapper.map(clientModel.autoStashConfig),
            iraAgeCutoff = clientModel.iraAgeCutoff,
            iraInitialContribution = clientModel.iraInitialContribution,
            iraLimit = clientModel.iraLimit,
            iraCatchupLimit = clientModel.iraCatchupLimit,
            nextTaxDay = clientModel.nextTaxDay,
            maxDebitTransfer = clientModel.maxDebitTransfer,
            maxCreditCashBack = clientModel.maxCreditCashBack,
            cannabisTickerSymbols = clientModel.cannabisTickerSymbols.map { it },
        )
    }
}
