/*
 * Builds the account selector analytics events, all under the single Transaction event. Each
 * public method passes a lambda to MixpanelBuilders.buildEvent, and a private helper sets the
 * screen name and action on the lambda's receiver builder. The Keys enums supply those identities
 * as MixpanelIdentity values.
 */
package com.velvomex.features.invest.accountselector.analytics

import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.MixpanelBuilders
import com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder

class AccountSelectorEventFactory {

    companion object Keys {

        enum class Event : MixpanelIdentity {
            Transaction;
        }

        enum class Screen : MixpanelIdentity {
            AccountSelector, EnhancedAccountSelector;
        }

        enum class Action : MixpanelIdentity {
            LoadView, TapCta;
        }

        enum class Param : MixpanelIdentity {
            AccountType;
        }
    }

    private fun buildTapCta(accountType: String, event: NamedMixpanelEventBuilder) {
        event.setScreenName(Keys.Screen.AccountSelector)
        event.setAction(Keys.Action.TapCta)
        event.addProperties(Keys.Param.AccountType to accountType)
    }

    /**
     * The account type string is attached unchanged as the AccountType property. The CTA tap is
     * tagged with the AccountSelector screen, while the load view event below uses
     * EnhancedAccountSelector.
     */
    fun tapCtaEvent(accountType: String) = MixpanelBuilders.buildEvent(Keys.Event.Transaction) {
        buildTapCta(accountType, this)
    }

    private fun buildEnhancedLoadView(event: NamedMixpanelEventBuilder) {
        event.setScreenName(Keys.Screen.EnhancedAccountSelector)
        event.setAction(Keys.Action.LoadView)
    }

    fun enhancedLoadViewEvent() = MixpanelBuilders.buildEvent(Keys.Event.Transaction) {
        buildEnhancedLoadView(this)
    }
}
