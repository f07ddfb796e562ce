/*
 * Chooses a success toolbar title from the money-movement action and builds a flat toolbar through
 * the injected ToolbarModelFactory. The navigation icon comes from the given icon style.
 */
package com.velvomex.flows.moneymovement.ui.factory

import com.velvomex.flows.moneymovement.MoneyMovementStrings
import com.velvomex.flows.moneymovement.domain.model.MoneyMovementAction
import com.velvomex.toolbar.AppBarModel
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.toolbar.ToolbarNavigationIconStyle

class MoneyMovementToolbarFactory(
    private val toolbarBinderFactory: ToolbarModelFactory,
) {

    fun createToolbar(
        moneyMovementAction: MoneyMovementAction,
        navigationIconStyle: ToolbarNavigationIconStyle,
    ): AppBarModel {
        // Dismiss maps to the deposit title, Continue to the spend title, and any AddCash
        // instance, whatever its contents, to the add-cash title.
        val toolbarTitle = when (moneyMovementAction) {
            MoneyMovementAction.Dismiss -> MoneyMovementStrings.TOOLBAR_TITLE_DEPOSIT_SUCCESS
            MoneyMovementAction.Continue -> MoneyMovementStrings.TOOLBAR_TITLE_SPEND_SUCCESS
            is MoneyMovementAction.AddCash -> MoneyMovementStrings.TOOLBAR_TITLE_ADD_CASH_SUCCESS
        }
        return toolbarBinderFactory.makeFlatToolbarFromRes(
            titleRes = toolbarTitle,
            icon = navigationIconStyle.toNavigationIcon(),
        )
    }
}
