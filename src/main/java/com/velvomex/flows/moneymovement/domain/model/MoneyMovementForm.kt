package com.velvomex.flows.moneymovement.domain.model

import com.velvomex.coremodels.model.Money
import com.velvomex.flows.moneymovement.MoneyMovementOrigin

/**
 * Mutable. Starts at zero, unconfirmed, AddCash without bank activation, and unknown origin.
 */
class MoneyMovementForm() {
    var amount: Money = Money(0f)
    var confirmed: Boolean = false
    var action: MoneyMovementAction = MoneyMovementAction.AddCash()
    var origin: MoneyMovementOrigin = MoneyMovementOrigin.UNKNOWN
    // Set while a debit card is being linked, so the next fetch picks the debit source.
    var preferDebitSource: Boolean = false
}
