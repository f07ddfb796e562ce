/*
 * Immutable description of one account a transfer can be funded from, with its identifying URI,
 * display text, icon, type and optional fee and error.
 */
package com.velvomex.flows.moneymovement.domain.model

import com.velvomex.api.transferrouter.model.AccountType
import com.velvomex.api.transferrouter.model.ActionRequired
import com.velvomex.api.transferrouter.model.FundType
import java.net.URI
import java.net.URL

/**
 * actionRequired is non-null here, unlike on MoneyMovementDestination.
 */
data class MoneyMovementSource(
    val uri: URI,
    val name: String,
    val description: String?,
    val type: AccountType,
    val iconUrl: URL,
    val actionRequired: ActionRequired,
    val errorMessage: String?,
    val fee: Fee?,
    val fundType: FundType?
)
