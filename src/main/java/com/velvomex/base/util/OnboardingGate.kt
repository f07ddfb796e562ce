/*
 * Combines three stored states into one eligibility check: the onboarding location must be home,
 * the state-zero holder must report a brokerage account, and no bank may be connected.
 */
package com.velvomex.base.util

import com.velvomex.datamanager.account.externalbank.ExternalBankAccountStore
import com.velvomex.datamanager.global.OnboardingLocationHolder
import com.velvomex.datamanager.global.StateZeroInvestHolder

class OnboardingGate(
    private val bankInfo: ExternalBankAccountStore,
    private val onboardingLocationManager: OnboardingLocationHolder,
    private val stateZeroSelectionManager: StateZeroInvestHolder
) {
    fun isEligible() =
        onboardingLocationManager.isHome &&
                isStateZeroSelected() &&
                !bankInfo.isConnected()

    fun isStateZeroSelected() = stateZeroSelectionManager.hasBrokerageAccount()
}
