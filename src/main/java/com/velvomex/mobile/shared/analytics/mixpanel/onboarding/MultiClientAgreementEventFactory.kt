/*
 * Builds two onboarding analytics events on the ESigAgree screen: one for account verification and
 * one for accepted e-signature agreements. Each public method hands MixpanelBuilders.buildEvent
 * its Event key and a lambda that calls a private filler. The filler sets the screen and attaches
 * list-valued properties keyed by OnBoardingKeys, with account types converted to their enum names
 * first.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.onboarding

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent2
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.MixpanelBuilders
import com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder
import com.velvomex.mobile.shared.analytics.mixpanel.common.model.AccountType

class MultiClientAgreementEventFactory {
    companion object Keys {
        enum class Event : MixpanelIdentity {
            VerifyAccount,
            ESigAgreed,
        }

        enum class Screen : MixpanelIdentity {
            ESigAgree,
        }

        enum class OnBoardingKeys : MixpanelIdentity {
            AccountType,
            ESigDate,
            AccountId
        }
    }

///////////////////////////////////////////////////////////////////////////
// MixpanelEvent Generation
///////////////////////////////////////////////////////////////////////////

    fun esigAgreedEvent(
        accountIds: List<String>,
        eSigDates: List<String>,
        accountTypes: List<AccountType>
    ): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.ESigAgreed) {
            // The filler takes its lists in a different order from this method. Because accountIds
            // and eSigDates are both List<String>, swapping them here would still compile but
            // would put each list under the wrong property.
            fillEsigAgreed(accountTypes, accountIds, eSigDates)
        }
    }

    fun verifyAccountEvent(accountTypes: List<AccountType>): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.VerifyAccount) {
            fillVerifyAccount(accountTypes)
        }
    }

///////////////////////////////////////////////////////////////////////////
// Fillers
///////////////////////////////////////////////////////////////////////////

    private fun NamedMixpanelEventBuilder.fillEsigAgreed(
        accountTypes: List<AccountType>,
        accountIds: List<String>,
        eSigDates: List<String>
    ) {
        setScreenName(Keys.Screen.ESigAgree)
        // Each property value is a whole list, and the three lists are added as given. Nothing
        // here checks that their lengths match. An empty accountTypes yields an empty list of
        // names.
        addProperties(
            Keys.OnBoardingKeys.AccountType to accountTypes.map { it.name },
            Keys.OnBoardingKeys.AccountId to accountIds,
            Keys.OnBoardingKeys.ESigDate to eSigDates
        )
    }

    private fun NamedMixpanelEventBuilder.fillVerifyAccount(accountTypes: List<AccountType>) {
        setScreenName(Keys.Screen.ESigAgree)
        addProperties(
            Keys.OnBoardingKeys.AccountType to accountTypes.map { it.name },
        )
    }
}
