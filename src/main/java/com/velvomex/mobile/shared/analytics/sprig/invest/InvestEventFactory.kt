/*
 * Creates Sprig events for investing screens and actions, with each method building one event from
 * a fixed key in the nested enum. Every builder sets isSurveyEvent, so each event it returns is
 * flagged as a survey event.
 */
package com.velvomex.mobile.shared.analytics.sprig.invest

import com.velvomex.analytics.api.sprig.model.SprigEvent
import com.velvomex.analytics.api.sprig.model.SprigIdentity
import com.velvomex.analytics.api.sprig.model.builders.buildEvent

class InvestEventFactory {
    companion object Keys {
        /**
         * The constants use lower snake case, unlike the PascalCase keys of the Mixpanel enums.
         */
        enum class Event : SprigIdentity {
            investment_autostash_completed,
            investment_buy_completed,
            screen_view_personal_portfolio,
            screen_view_retirement_portfolio,
            screen_view_diversification_score_recommendations,
            ;
        }
    }

    fun investmentBuyCompletedEvent(): SprigEvent =
        buildEvent(Keys.Event.investment_buy_completed) {
            // Marks the event as a survey event; the screen-view builders below set the same flag.
            isSurveyEvent = true
        }

    fun personalPortfolioEvent(): SprigEvent =
        buildEvent(Keys.Event.screen_view_personal_portfolio) {
            isSurveyEvent = true
        }

    fun retirementPortfolioEvent(): SprigEvent =
        buildEvent(Keys.Event.screen_view_retirement_portfolio) {
            isSurveyEvent = true
        }

    fun diversificationScoreRecommendationsEvent(): SprigEvent =
        buildEvent(Keys.Event.screen_view_diversification_score_recommendations) {
            isSurveyEvent = true
        }
}
