/*
 * Bundles the account, card and allocation carried together by one auto-invest update.
 */
package com.velvomex.client.monolith.autostash.model

import com.velvomex.client.monolith.shared.model.StashAccountId

data class SetAutoInvestInfo(
    val accountId: StashAccountId,
    val cardId: CardId,
    val allocation: Allocation
)
