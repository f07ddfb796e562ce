/*
 * Builds analytics events for the transaction details screen and its help options, with one
 * factory method for each tracked interaction. Every method passes Keys.Event.TransactionDetails
 * to MixpanelBuilders.buildEvent and, inside the builder block, sets a screen name and usually an
 * action. Screen names come either from the Event enum's TransactionDetails constant or from
 * Screen.TransactionDetailsHelpOptions. Actions are taken from the Event enum, whose other
 * constants serve as action identities. The two category-change methods also attach the caller's
 * category string under the CategoryType property. The class keeps no state, so its methods can be
 * called in any order.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.checking

import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.MixpanelBuilders

class TransactionDetailsEventFactory {

    /**
     * categoryType is stored as given under ExtraProperties.CategoryType. The From and To variants
     * differ only in the action constant they set.
     */
    fun changeCategoryTo(categoryType: String) = MixpanelBuilders.buildEvent(Keys.Event.TransactionDetails) {
        setScreenName(Keys.Event.TransactionDetails)
        setAction(Keys.Event.TransactionDetailsChangeCategoryTo)
        addProperties(
            Keys.ExtraProperties.CategoryType to categoryType,
        )
    }

    fun changeCategoryFrom(categoryType: String) = MixpanelBuilders.buildEvent(Keys.Event.TransactionDetails) {
        setScreenName(Keys.Event.TransactionDetails)
        setAction(Keys.Event.TransactionDetailsChangeCategoryFrom)
        addProperties(
            Keys.ExtraProperties.CategoryType to categoryType,
        )
    }

    fun disputeCharge() = MixpanelBuilders.buildEvent(Keys.Event.TransactionDetails) {
        setScreenName(Keys.Screen.TransactionDetailsHelpOptions)
        setAction(Keys.Event.TransactionDetailsDisputeCharge)
    }

    fun needHelp() = MixpanelBuilders.buildEvent(Keys.Event.TransactionDetails) {
        setScreenName(Keys.Event.TransactionDetails)
        setAction(Keys.Event.TransactionDetailsNeedHelp)
    }

    /**
     * This sets a screen but no action, as transactionDetails below also does.
     */
    fun helpOptions() = MixpanelBuilders.buildEvent(Keys.Event.TransactionDetails) {
        setScreenName(Keys.Screen.TransactionDetailsHelpOptions)
    }

    fun stockBack() = MixpanelBuilders.buildEvent(Keys.Event.TransactionDetails) {
        setScreenName(Keys.Event.TransactionDetails)
        setAction(Keys.Event.TransactionDetailsStockBack)
    }

    fun transactionDetails() = MixpanelBuilders.buildEvent(Keys.Event.TransactionDetails) {
        setScreenName(Keys.Event.TransactionDetails)
    }

    fun helpCenter() = MixpanelBuilders.buildEvent(Keys.Event.TransactionDetails) {
        setScreenName(Keys.Screen.TransactionDetailsHelpOptions)
        setAction(Keys.Event.TransactionDetailsHelpCenter)
    }

    /**
     * Centralized object to hold every Mixpanel constant used in [TransactionDetailsEventFactory].
     */
    companion object Keys {
        // region Event names
        enum class Event : MixpanelIdentity {
            TransactionDetails,
            TransactionDetailsChangeCategoryFrom,
            TransactionDetailsChangeCategoryTo,
            TransactionDetailsStockBack,
            TransactionDetailsNeedHelp,
            TransactionDetailsDisputeCharge,
            TransactionDetailsHelpCenter;

        }
        // endregion

        // region Screen names
        enum class Screen : MixpanelIdentity {
            TransactionDetails,
            TransactionDetailsHelpOptions;

        }
        // endregion

        enum class ExtraProperties : MixpanelIdentity {
            CategoryType;

        }
    }
}
