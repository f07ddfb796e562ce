package com.velvomex.features.invest.accountselector.domain.model

/** The user's accounts with what each holds of a card. */
internal data class AccountList(val accounts: List<CurrentHoldingsAccount>)
