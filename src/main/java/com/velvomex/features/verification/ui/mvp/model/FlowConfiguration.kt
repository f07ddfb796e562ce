/*
 * Mutable holder shared with InvestTradingBlockedFlow: configureNavigation writes the account id
 * and navigation style, and routing reads them back.
 */
package com.velvomex.features.verification.ui.mvp.model

import com.velvomex.internal.models.StashAccountId
import com.velvomex.toolbar.NavigationIcon

/**
 * Configuration model to streamline navigation based on the provided flow.
 */
class FlowConfiguration {

    /**
     * Null means no account was chosen, so the flow falls back to the first inactive open account.
     */
    var account: StashAccountId? = null

    var navigationConfiguration: NavigationConfiguration = NavigationConfiguration.NonClosableBackNavigation

    /**
     * Both variants use the back icon and differ only in isCloseable.
     */
    sealed class NavigationConfiguration(
        val isCloseable: Boolean,
        val icon: NavigationIcon
    ) {
        object NonClosableBackNavigation : NavigationConfiguration(
            isCloseable = false,
            icon = NavigationIcon.BACK
        )

        object ClosableBackNavigation : NavigationConfiguration(
            isCloseable = true,
            icon = NavigationIcon.BACK
        )
    }
}
