/*
 * Assembles the configuration for the account-closing flow from the active platform tier and the
 * account stores. The two entry points differ only in the tier. One maps a raw PlatformTier
 * through the tier mapper, and the other takes an already-mapped PlatformTierInfo. Both read IRA
 * presence and the eligible checking account from the stores each time they are called.
 */
package com.velvomex.features.settings.closeaccount.factory

import com.velvomex.api.alnozo.model.platformtiers.PlatformTier
import com.velvomex.datamanager.account.checking.CheckingAccountStore
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.features.settings.closeaccount.model.PlatformTierInfo
import com.velvomex.features.settings.closeaccount.ui.mvvm.model.CloseAccountFlowConfig
import com.velvomex.features.settings.closeaccount.util.getEligibleAccount
import com.velvomex.features.settings.closeaccount.util.isCloseAccountEligible

class CloseAccountUiModelFactory(
    private val stashAccountsManager: InvestAccountsStore,
    private val stashBankAccountManager: CheckingAccountStore,
    private val platformTierInfoFactory: CloseAccountTierMapper
) {
    fun createUiModel(activeTier: PlatformTier): CloseAccountFlowConfig = CloseAccountFlowConfig(
        activeTier = platformTierInfoFactory.toTierModel(platformTier = activeTier),
        hasRetireAccount = stashAccountsManager.hasIraAccount(),
        hasOpenBankAccount = stashBankAccountManager.isCloseAccountEligible(),
        bankAccountId = stashBankAccountManager.getEligibleAccount()?.checkingAccountId
    )

    /**
     * Use when the tier is already mapped; it skips the mapper.
     */
    fun createUiModelFromInfo(platformTierInfo: PlatformTierInfo): CloseAccountFlowConfig =
        CloseAccountFlowConfig(
        activeTier = platformTierInfo,
        hasRetireAccount = stashAccountsManager.hasIraAccount(),
        hasOpenBankAccount = stashBankAccountManager.isCloseAccountEligible(),
        bankAccountId = stashBankAccountManager.getEligibleAccount()?.checkingAccountId
    )
}
