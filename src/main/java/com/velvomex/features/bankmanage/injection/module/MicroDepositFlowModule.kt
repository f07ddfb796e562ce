/*
 * Maps three contracts onto one MicroDepositConfirmFlow: the bank-link loading view, the external
 * bank account listener and the bank-manage actions. Each provider returns the flow it is given,
 * so all three contracts resolve to whichever flow instance the injector supplies.
 */
package com.velvomex.features.bankmanage.injection.module

import com.velvomex.features.bankmanage.ui.mvp.contract.BankManageActions
import com.velvomex.features.bankmanage.ui.mvp.contract.ExternalBankAccountListener
import com.velvomex.features.bankmanage.ui.mvp.flow.MicroDepositConfirmFlow
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkLoadingView

/** The micro-deposit confirmation's contracts are all its one flow. */
class MicroDepositFlowModule {
    fun provideBankLinkContract(flow: MicroDepositConfirmFlow): BankLinkLoadingView = flow

    fun provideConfirmContract(flow: MicroDepositConfirmFlow): ExternalBankAccountListener = flow

    fun provideReissueContract(flow: MicroDepositConfirmFlow): BankManageActions = flow
}
