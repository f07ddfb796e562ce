/*
 * Builds the Mixpanel event for a card activation result on the enter card info screen.
 * activateCardEvent combines the ActivateCard event, the EnterCardInfo screen and the
 * EnterCardInfoResponse action with the response name stored under the Response key.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.checking

import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.MixpanelBuilders
import com.velvomex.mobile.shared.analytics.mixpanel.checking.model.ActivateCardResponse

/**
 * Card Activation Analytics Event Factories
 */
class ActivateCardEventFactory {
    /**
     * The response is recorded through its name, so the value sent depends on how
     * ActivateCardResponse names its cases.
     */
    fun activateCardEvent(response: ActivateCardResponse) =
        MixpanelBuilders.buildEvent(
            Keys.Event.ActivateCard,
        ) {
            setScreenName(Keys.Screen.EnterCardInfo)
            setAction(Keys.Action.EnterCardInfoResponse)
            addProperties(
                Keys.ActivateCardKeys.Response
                    to response.name,
            )
        }

    companion object Keys {
        enum class Screen : MixpanelIdentity {
            EnterCardInfo,
            ;

        }

        enum class Action : MixpanelIdentity {
            EnterCardInfoResponse,
            ;

        }

        enum class Event : MixpanelIdentity {
            ActivateCard,
            ;

        }

        /**
         * Response is the property key holding the activation result name.
         */
        enum class ActivateCardKeys : MixpanelIdentity {
            Response;

        }
    }
}
