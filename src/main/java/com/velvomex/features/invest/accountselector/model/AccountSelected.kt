package com.velvomex.features.invest.accountselector.model

/** The selector's result: the user chose [account]. */
data class AccountSelected(val account: AccountId) : AccountSelectorDestination
