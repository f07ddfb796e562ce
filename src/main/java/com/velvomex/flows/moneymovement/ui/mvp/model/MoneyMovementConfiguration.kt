package com.velvomex.flows.moneymovement.ui.mvp.model

import com.velvomex.flows.moneymovement.MoneyMovementOrigin
import com.velvomex.flows.moneymovement.domain.model.MoneyMovementAction
import com.velvomex.toolbar.ToolbarNavigationIconStyle

/**
 * Configuration for the money movement flow.
 *
 * @property action The action to perform.
 * @property navigationIconStyle The style of the navigation icon in the toolbar.
 * @property clearBackStackOnSuccess Whether to clear the back stack on a successful transfer.
 *   Defaults to false.
 * @property origin Where the user started the money movement flow from.
 */
class MoneyMovementConfiguration(
    val action: MoneyMovementAction,
    val navigationIconStyle: ToolbarNavigationIconStyle = ToolbarNavigationIconStyle.BACK,
    val clearBackStackOnSuccess: Boolean = false,
    val origin: MoneyMovementOrigin = MoneyMovementOrigin.UNKNOWN,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MoneyMovementConfiguration) return false

        // Equality is by value across all four properties, so separately built configurations with
        // identical settings compare equal.
        if (action != other.action) return false
        if (navigationIconStyle != other.navigationIconStyle) return false
        if (clearBackStackOnSuccess != other.clearBackStackOnSuccess) return false
        if (origin != other.origin) return false

        return true
    }

    /**
     * Combines the same four properties that equals compares, so equal configurations always hash
     * alike. A property added to one method must be added to the other.
     */
    override fun hashCode(): Int {
        var result = action.hashCode()
        result = 31 * result + navigationIconStyle.hashCode()
        result = 31 * result + clearBackStackOnSuccess.hashCode()
        result = 31 * result + origin.hashCode()
        return result
    }

    /**
     * The text starts with "Configuration", not the class name.
     */
    override fun toString(): String = "Configuration(action=$action, navigationIconStyle=$navigationIconStyle, " +
            "clearBackStackOnSuccess=$clearBackStackOnSuccess, origin=$origin)"
}
