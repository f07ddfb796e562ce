/*
 * Implements ExternalBankAccountDelegate by converting a ManageExternalBankAccount into the
 * store's bank account model and saving it in ExternalBankAccountStore. It holds no state of its
 * own: each call does one mapping followed by one store write, and the call returns nothing.
 */
package com.velvomex.flows.banklink.integration

import com.velvomex.client.banklink.model.response.ManageExternalBankAccount
import com.velvomex.datamanager.account.externalbank.ExternalBankAccountStore
import com.velvomex.flows.banklink.domain.delegate.ExternalBankAccountDelegate
import com.velvomex.flows.banklink.integration.mapper.ManageExternalBankAccountMapper

class ExternalBankAccountDelegateImpl(
    private val bankInfo: ExternalBankAccountStore,
    private val manageBankAccountExternalAccountMapper: ManageExternalBankAccountMapper
) : ExternalBankAccountDelegate {

    override fun manageExternalBankAccount(manageExternalBankAccount: ManageExternalBankAccount) {
        bankInfo.setBankAccount(manageBankAccountExternalAccountMapper.toBankAccountModel(manageExternalBankAccount))
    }
}
