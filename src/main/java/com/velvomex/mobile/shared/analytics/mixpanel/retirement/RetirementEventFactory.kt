/*
 * Builds RegistrationStep events for the IRA chooser screen, each through
 * MixpanelBuilders.buildEvent and a private builder extension. The account-type event hands the
 * AccountType value straight to setAction, so the chosen account type is reported as the action.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.retirement

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent2
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.MixpanelBuilders
import com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder
import com.velvomex.mobile.shared.analytics.mixpanel.common.model.AccountType

@Suppress("MemberVisibilityCanBePrivate", "FunctionName")
class RetirementEventFactory {
    companion object Keys {
        enum class Screen : MixpanelIdentity {
            IRAChooser,
        }

        enum class Event : MixpanelIdentity {
            RegistrationStep,
        }
    }

    private fun NamedMixpanelEventBuilder.applyIraChooserAccountType(accountType: AccountType) {
        setScreenName(Keys.Screen.IRAChooser)
        setAction(accountType)
    }

    private fun NamedMixpanelEventBuilder.applyIraChooserLoadView() {
        // Sets no action, so this load view event differs from the account-type event only by
        // lacking one.
        setScreenName(Keys.Screen.IRAChooser)
    }

    fun iraChooserEvent(accountType: AccountType): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Keys.Event.RegistrationStep) {
            applyIraChooserAccountType(accountType)
        }

    fun iraChooserLoadViewEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Keys.Event.RegistrationStep) {
            applyIraChooserLoadView()
        }
}
