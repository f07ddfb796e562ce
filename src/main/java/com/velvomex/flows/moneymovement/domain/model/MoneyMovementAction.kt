/*
 * Closed set of user actions on a money movement; only AddCash carries data, a bank-activation
 * flag defaulting to false.
 */
package com.velvomex.flows.moneymovement.domain.model

sealed class MoneyMovementAction {
    data class AddCash(val isBankActivation: Boolean = false) : MoneyMovementAction()
    object Dismiss : MoneyMovementAction()
    object Continue : MoneyMovementAction()
}
