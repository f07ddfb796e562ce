/*
 * Outcome of an auto-stash change: updated settings, or the deleted card's id.
 */
package com.velvomex.client.monolith.autostash.model

sealed class AutoStashResult {
    data class SuccessUpdate(val info: SetAutoInvestInfo) : AutoStashResult()
    data class SuccessDelete(val cardId: CardId) : AutoStashResult()
}
