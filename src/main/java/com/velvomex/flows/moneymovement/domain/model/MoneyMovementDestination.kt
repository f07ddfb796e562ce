/*
 * Immutable description of one account a transfer can go to, with its identifying URI, display
 * text, icon, account type and optional fee, error and required action.
 */
package com.velvomex.flows.moneymovement.domain.model

import com.velvomex.api.transferrouter.model.AccountType
import com.velvomex.api.transferrouter.model.ActionRequired
import com.velvomex.api.transferrouter.model.FundType
import java.net.URI
import java.net.URL

/**
 * Unlike MoneyMovementSource, actionRequired is nullable here and fundType comes before iconUrl,
 * so positional constructor calls differ.
 */
data class MoneyMovementDestination(
    val uri: URI,
    val name: String,
    val description: String?,
    val type: AccountType,
    val fundType: FundType?,
    val iconUrl: URL,
    val errorMessage: String?,
    val fee: Fee?,
    val actionRequired: ActionRequired?
)
