/*
 * Maps the client FirstFundExternalBankState to the api-layer state of the same name, covering
 * NO_ACCOUNT, PENDING_MICRODEPOSIT and LINKED.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.FirstFundExternalBankState

class FirstFundExternalBankStateMapper {
    /**
     * With no else branch, every client state needs its own branch here, so a new state fails
     * compilation rather than mapping to a default.
     */
    fun mapFirstFundExternalBankState(
        model: com.velvomex.client.transferrouter.model.FirstFundExternalBankState,
    ): FirstFundExternalBankState =
        when (model) {
            com.velvomex.client.transferrouter.model.FirstFundExternalBankState.NO_ACCOUNT -> FirstFundExternalBankState.NO_ACCOUNT
            com.velvomex.client.transferrouter.model.FirstFundExternalBankState.PENDING_MICRODEPOSIT -> FirstFundExternalBankState.PENDING_MICRODEPOSIT
            com.velvomex.client.transferrouter.model.FirstFundExternalBankState.LINKED -> FirstFundExternalBankState.LINKED
        }
}
