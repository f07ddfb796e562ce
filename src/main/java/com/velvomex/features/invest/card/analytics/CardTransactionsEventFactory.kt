/*
 * Builds one analytics event for the investment card: the event identity is fixed, and a callback
 * stamps the card-details screen and the view-more-transactions action onto the builder.
 */
package com.velvomex.features.invest.card.analytics

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent2
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.MixpanelBuilders
import com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder

internal class CardTransactionsEventFactory() {

    companion object Keys {

        enum class Event : MixpanelIdentity {
            InvestmentCard;

        }

        enum class Screen : MixpanelIdentity {
            CardDetailsV2;

        }

        enum class Action : MixpanelIdentity {
            TransactionsViewMore;

        }
    }

    /**
     * Runs as the builder's receiver callback, so both setters act on the builder that buildEvent
     * hands in.
     */
    private fun configureEvent(event: NamedMixpanelEventBuilder) {
        with(event) {
            setScreenName(Screen.CardDetailsV2)
            setAction(Action.TransactionsViewMore)
        }
    }

    fun buildEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Event.InvestmentCard) { configureEvent(this) }
    }
}
