/*
 * Builds Braze events for the investment screens, some carrying the investment identifier and a
 * screen name as properties. Each public method passes a Keys.Event constant to
 * BrazeEventFactory.buildEvent and, when properties are needed, a lambda whose receiver is the
 * event's BrazeEventBuilder. The private helpers write the properties into that builder.
 * screenView and postPurchaseScreenViewed emit the same screen_view event and differ only in their
 * screen_name value.
 */
package com.velvomex.mobile.shared.analytics.braze.investmentcard

import com.velvomex.analytics.api.braze.BrazeEvent
import com.velvomex.analytics.api.braze.BrazeIdentity
import com.velvomex.analytics.api.braze.BrazeKeys.CommonKey
import com.velvomex.analytics.api.braze.builders.BrazeEventBuilder
import com.velvomex.analytics.api.braze.builders.BrazeEventFactory

class InvestmentCardEventFactory {

    companion object Keys {
        enum class Event : BrazeIdentity {
            screen_view,
            brokerage_investment_bookmarked,
            investment_stock_screen_viewed,
            investment_etf_screen_viewed;
        }

        enum class Screen : BrazeIdentity {
            investment,
            investment_post_purchase_screen_viewed;
        }

        enum class Properties : BrazeIdentity {
            investment_identifier;
        }
    }

    private fun addCardIdProperty(cardId: String, builder: BrazeEventBuilder) {
        builder.addProperties(Keys.Properties.investment_identifier to cardId)
    }

    /**
     * Sets screen_name to the investment screen so this screen view can be told apart from the
     * post-purchase one, which uses the same event constant.
     */
    private fun addScreenAndCardIdProperties(cardId: String, builder: BrazeEventBuilder) {
        builder.addProperties(CommonKey.screen_name to Keys.Screen.investment, Keys.Properties.investment_identifier to cardId)
    }

    private fun addPostPurchaseScreenProperty(builder: BrazeEventBuilder) {
        builder.addProperties(CommonKey.screen_name to Keys.Screen.investment_post_purchase_screen_viewed)
    }

    fun brokerageInvestmentBookmarked(cardId: String): BrazeEvent =
        BrazeEventFactory.buildEvent(Keys.Event.brokerage_investment_bookmarked) {
            addCardIdProperty(cardId, this)
        }

    fun screenView(cardId: String): BrazeEvent =
        BrazeEventFactory.buildEvent(Keys.Event.screen_view) {
            addScreenAndCardIdProperties(cardId, this)
        }

    fun investmentEtfScreenViewed(): BrazeEvent =
        BrazeEventFactory.buildEvent(Keys.Event.investment_etf_screen_viewed)

    /**
     * Sends screen_view rather than a dedicated event, so the post-purchase screen is identified
     * only by its screen_name property.
     */
    fun postPurchaseScreenViewed(): BrazeEvent =
        BrazeEventFactory.buildEvent(Keys.Event.screen_view) {
            addPostPurchaseScreenProperty(this)
        }

    fun investmentStockScreenViewed(): BrazeEvent =
        BrazeEventFactory.buildEvent(Keys.Event.investment_stock_screen_viewed)
}
