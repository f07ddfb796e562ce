/*
 * Converts a client account feature into the checking feature of the same name. AccountMapper uses
 * this for each entry of an account's disabled features. Every client constant has its own target,
 * so the mapping is one-to-one.
 */
package com.velvomex.base.integration.mapper.checking

import com.velvomex.client.checking.model.AccountFeature
import com.velvomex.internal.models.CheckingAccountFeature

/**
 * Transforms the client [AccountFeature] into a [CheckingAccountFeature].
 */
class AccountFeatureMapper {
    /**
     * The when has no else branch, so adding a constant to AccountFeature breaks compilation here
     * until a matching case is written, rather than falling back to some default feature.
     */
    fun mapFeature(model: AccountFeature): CheckingAccountFeature {
        return when (model) {
            AccountFeature.CARD_REISSUE -> CheckingAccountFeature.CARD_REISSUE
            AccountFeature.CARD_ACTIVATION -> CheckingAccountFeature.CARD_ACTIVATION
            AccountFeature.MONEY_TRANSFER -> CheckingAccountFeature.MONEY_TRANSFER
            AccountFeature.RECURRING_TRANSFER -> CheckingAccountFeature.RECURRING_TRANSFER
            AccountFeature.CHANGE_ADDRESS -> CheckingAccountFeature.CHANGE_ADDRESS
            AccountFeature.ATM_LOCATOR -> CheckingAccountFeature.ATM_LOCATOR
            AccountFeature.CASH_RELOAD -> CheckingAccountFeature.CASH_RELOAD
            AccountFeature.VIRTUAL_CARD -> CheckingAccountFeature.VIRTUAL_CARD
            // Because no two client features share a target, a set of N distinct disabled features
            // still holds N entries after mapping.
            AccountFeature.DIRECT_DEPOSIT_INFO ->
                CheckingAccountFeature.DIRECT_DEPOSIT_INFO
            AccountFeature.ACCOUNT_AND_ROUTING_NUMBERS ->
                CheckingAccountFeature.ACCOUNT_AND_ROUTING_NUMBERS
            AccountFeature.STATEMENTS -> CheckingAccountFeature.STATEMENTS
            AccountFeature.PIN_RESET -> CheckingAccountFeature.PIN_RESET
            AccountFeature.TRAVEL_INFO -> CheckingAccountFeature.TRAVEL_INFO
            AccountFeature.STASH_SETTINGS -> CheckingAccountFeature.STASH_SETTINGS
            AccountFeature.STOCK_BACK -> CheckingAccountFeature.STOCK_BACK
            AccountFeature.DATA_SHARING -> CheckingAccountFeature.DATA_SHARING
            AccountFeature.ENVELOPES -> CheckingAccountFeature.ENVELOPES
            AccountFeature.MRDC -> CheckingAccountFeature.MRDC
            AccountFeature.PARTITIONS -> CheckingAccountFeature.PARTITIONS
            AccountFeature.CARD_MANAGEMENT -> CheckingAccountFeature.CARD_MANAGEMENT
            AccountFeature.PARTITION_CREATE_OR_EDIT ->
                CheckingAccountFeature.PARTITION_CREATE_OR_EDIT
            AccountFeature.DEBIT_FUND -> CheckingAccountFeature.DEBIT_FUND
            AccountFeature.CREATE_DISPUTE -> CheckingAccountFeature.CREATE_DISPUTE
            // UNKNOWN keeps its own constant instead of being folded into one of the named
            // features, so callers can still test for it.
            AccountFeature.UNKNOWN -> CheckingAccountFeature.UNKNOWN
        }
    }
}
