/*
 * Builds click and screen-view events for the portfolio area. Each of the four public methods
 * passes one Keys.Event constant to BrazeEventFactory.buildEvent and adds no properties, so the
 * constant alone identifies the event.
 */
package com.velvomex.mobile.shared.analytics.braze.portfolio

import com.velvomex.analytics.api.braze.BrazeEvent
import com.velvomex.analytics.api.braze.BrazeIdentity
import com.velvomex.analytics.api.braze.builders.BrazeEventFactory

public class PortfolioEventFactory {
    public fun bestowCustodialTileClickedEvent(): BrazeEvent = BrazeEventFactory.buildEvent(Keys.Event.bestow_custodial_tile_clicked)
    public fun bestowRetirementTileClickedEvent(): BrazeEvent = BrazeEventFactory.buildEvent(Keys.Event.bestow_retirement_tile_clicked)
    public fun brokeragePortfolioScreenViewedEvent(): BrazeEvent = BrazeEventFactory.buildEvent(Keys.Event.brokerage_portfolio_screen_viewed)
    public fun roboPortfolioScreenViewedEvent(): BrazeEvent = BrazeEventFactory.buildEvent(Keys.Event.robo_portfolio_screen_viewed)

    /**
     * The constants are lower snake case, which the EnumNaming suppression allows. Each constant
     * goes to buildEvent unchanged, so renaming one changes the identity the builder receives.
     */
    @Suppress("EnumNaming")
    public companion object Keys {
        public enum class Event : BrazeIdentity {
            brokerage_portfolio_in_tabbar_screen_viewed,
            brokerage_portfolio_screen_viewed,
            custodial_portfolio_screen_viewed,
            portfolio_ia_screen_viewed,
            portfolio_zero_state_valueprop,
            roth_ira_portfolio_screen_viewed,
            robo_portfolio_screen_viewed,
            traditional_ira_portfolio_screen_viewed,
            bestow_retirement_tile_clicked,
            bestow_custodial_tile_clicked;

        }
    }
}
