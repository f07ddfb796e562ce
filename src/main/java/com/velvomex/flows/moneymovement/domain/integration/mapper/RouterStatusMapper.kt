/*
 * Turns a router add-cash step into the next money-movement action.
 */
package com.velvomex.flows.moneymovement.domain.integration.mapper

import com.velvomex.flows.moneymovement.domain.model.MoneyMovementAction
import com.velvomex.router.domain.model.AddCashStep

/**
 * Maps from the router add cash step to the domain action.
 */
public class RouterStatusMapper {

    /**
     * The when has no else branch, so these three cases must cover every AddCashStep.
     */
    public fun toDomain(
        routerModel: AddCashStep,
    ): MoneyMovementAction = when (routerModel) {
        // A deferred step dismisses the flow.
        AddCashStep.AddCashDeferred -> MoneyMovementAction.Dismiss

        is AddCashStep.AddCash -> {
            // The bank-activation flag is carried over unchanged.
            MoneyMovementAction.AddCash(
                isBankActivation = routerModel.isBankActivation
            )
        }

        // Disabled add-cash continues instead of dismissing.
        AddCashStep.AddCashDisabled -> MoneyMovementAction.Continue
    }
}
