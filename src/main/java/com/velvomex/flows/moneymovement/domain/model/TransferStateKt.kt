/*
 * Reports whether a schedule requires action. Recurring and one-time schedules defer to their
 * destination, where only a Bank with isBankActivation set counts. Immediate never requires
 * action.
 */
package com.velvomex.flows.moneymovement.domain.model

import com.velvomex.flows.moneymovement.domain.model.TransferSchedule.TransferDestination

fun TransferDestination.isActionable(): Boolean = when (this) {
    is TransferDestination.Bank -> isBankActivation
    is TransferDestination.Wallet -> false
}

fun TransferSchedule.requiresAction(): Boolean = when (this) {
    is TransferSchedule.Recurring -> destination.isActionable()
    is TransferSchedule.OneTime -> destination.isActionable()
    TransferSchedule.Immediate -> false
}
