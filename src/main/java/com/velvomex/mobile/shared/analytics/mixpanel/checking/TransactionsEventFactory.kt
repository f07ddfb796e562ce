/*
 * Builds analytics events for the checking home transactions list. All three methods pass the
 * CheckingHome event identity to MixpanelBuilders.buildEvent and set the Transactions screen.
 * checkingHome sets no action, while the other two add an action that names what was opened. The
 * class holds no state.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.checking

import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.MixpanelBuilders

class TransactionsEventFactory {

    fun checkingHomeStatements() = MixpanelBuilders.buildEvent(Keys.Event.CheckingHome) {
        setScreenName(Keys.Screen.Transactions)
        setAction(Keys.Action.CheckingHomeStatements)
    }

    fun checkingHomeTransactionDetails() = MixpanelBuilders.buildEvent(Keys.Event.CheckingHome) {
        setScreenName(Keys.Screen.Transactions)
        setAction(Keys.Action.CheckingHomeTransactionDetails)
    }

    /**
     * This event carries only the event identity and the screen, without an action.
     */
    fun checkingHome() = MixpanelBuilders.buildEvent(Keys.Event.CheckingHome) {
        setScreenName(Keys.Screen.Transactions)
    }

    /**
     * Centralized object to hold every Mixpanel constant used in [TransactionsEventFactory].
     */
    companion object Keys {
        // region Event names
        enum class Event : MixpanelIdentity {
            CheckingHome;

        }
        // endregion

        // region Action names
        enum class Action : MixpanelIdentity {
            CheckingHomeStatements,
            CheckingHomeTransactionDetails;

        }
        // endregion

        // region Screen names
        enum class Screen : MixpanelIdentity {
            Transactions;

        }
        // endregion
    }
}
