/*
 * Produces analytics events for the investment Browse screens. Every event method passes
 * Keys.Event.Discover to the event builder and differs only in the screen name, the optional
 * action and the optional card, category or collection properties. Screen names for the category,
 * collection and filter views come from three mapping functions that split STOCK and ETF from
 * every other value. Tap, sort and load-view methods that share a mapping therefore report the
 * same screen for the same input. The factory holds no state, so its methods can be called in any
 * order.
 */
package com.velvomex.features.invest.discover.analytics

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.event
import com.velvomex.features.invest.discover.domain.model.InvestmentFilterKey
import com.velvomex.features.invest.discover.domain.model.InvestmentType

/**
 * Builds Mixpanel events for the Browse screens. [Keys] holds the event, screen, action and
 * property names used by these events.
 */
public class BrowseEventFactory {

    /**
     * Pairs BrowseHome with the LoadView action; browseHomeView below differs only in setting no
     * action.
     */
    public fun browseHomeLoadView(): MixpanelEvent = event(Keys.Event.Discover) {
        setScreenName(Keys.Screen.BrowseHome)
        setAction(Keys.Action.LoadView)
    }

    /**
     * No action is set, so this event carries just the Discover name and the BrowseHome screen.
     */
    public fun browseHomeView(): MixpanelEvent =
        event(Keys.Event.Discover) {
            setScreenName(Keys.Screen.BrowseHome)
        }

    public fun browseHomeBookmarkTap(): MixpanelEvent =
        event(Keys.Event.Discover) {
            setScreenName(Keys.Screen.BrowseHome)
            setAction(Keys.Action.TapBookmark)
        }

    /**
     * The screen comes from filterScreen, so a STOCK filter key is reported as BrowseStockAll and
     * any key other than STOCK or ETF as BrowseAll; card name and UUID are passed through
     * unchanged as properties.
     */
    public fun investmentFilterTap(
        investmentFilterKey: InvestmentFilterKey,
        cardName: String,
        cardUuid: String,
    ): MixpanelEvent =
        event(Keys.Event.Discover) {
            setScreenName(filterScreen(investmentFilterKey))
            setAction(Keys.Action.TapInvestment)
            addProperties(
                Keys.BrowseKeys.CardName to cardName,
                Keys.BrowseKeys.CardUuid to cardUuid,
            )
        }

    /**
     * Shares categoryScreen with investmentTypeSortTap and typeLoadView, so taps, sorts and loads
     * for one InvestmentType report the same screen.
     */
    public fun investmentTypeTap(
        investmentType: InvestmentType,
        cardName: String,
        cardUuid: String,
    ): MixpanelEvent =
        event(Keys.Event.Discover) {
            setScreenName(categoryScreen(investmentType))
            setAction(Keys.Action.TapInvestment)
            addProperties(
                Keys.BrowseKeys.CardName to cardName,
                Keys.BrowseKeys.CardUuid to cardUuid,
            )
        }

    public fun investmentTypeSortTap(investmentType: InvestmentType): MixpanelEvent =
        event(Keys.Event.Discover) {
            setScreenName(categoryScreen(investmentType))
            setAction(Keys.Action.TapSort)
        }

    /**
     * Uses the fixed BrowseHome screen rather than categoryScreen and records only the tapped
     * category's name.
     */
    public fun categoryTap(categoryName: String): MixpanelEvent =
        event(Keys.Event.Discover) {
            setScreenName(Keys.Screen.BrowseHome)
            setAction(Keys.Action.TapCategory)
            addProperties(Keys.BrowseKeys.CategoryName to categoryName)
        }

    /**
     * Same properties as investmentTypeTap but reported on the collection screen; for ETF that is
     * BrowseEtfCollection.
     */
    public fun collectionInvestmentTap(
        investmentType: InvestmentType,
        cardName: String,
        cardUuid: String,
    ): MixpanelEvent =
        event(Keys.Event.Discover) {
            setScreenName(collectionScreen(investmentType))
            setAction(Keys.Action.TapInvestment)
            addProperties(
                Keys.BrowseKeys.CardName to cardName,
                Keys.BrowseKeys.CardUuid to cardUuid,
            )
        }

    public fun collectionSortTap(investmentType: InvestmentType): MixpanelEvent =
        event(Keys.Event.Discover) {
            setScreenName(collectionScreen(investmentType))
            setAction(Keys.Action.TapSort)
        }

    public fun collectionTap(collectionName: String): MixpanelEvent =
        event(Keys.Event.Discover) {
            setScreenName(Keys.Screen.BrowseHome)
            setAction(Keys.Action.TapCollection)
            addProperties(Keys.BrowseKeys.CollectionName to collectionName)
        }

    public fun searchTap(): MixpanelEvent =
        event(Keys.Event.Discover) {
            setScreenName(Keys.Screen.BrowseHome)
            setAction(Keys.Action.TapSearch)
        }

    public fun viewAllEtfsTap(): MixpanelEvent =
        event(Keys.Event.Discover) {
            setScreenName(Keys.Screen.BrowseHome)
            setAction(Keys.Action.TapViewAllEtfs)
        }

    public fun viewAllStocksTap(): MixpanelEvent =
        event(Keys.Event.Discover) {
            setScreenName(Keys.Screen.BrowseHome)
            setAction(Keys.Action.TapViewAllStocks)
        }

    /**
     * The else branch catches every value other than STOCK and ETF, so a newly added
     * InvestmentType compiles without change and lands on BrowseCategory; a type needing its own
     * screen must be matched here explicitly.
     */
    public fun categoryScreen(investmentType: InvestmentType): Keys.Screen =
        when (investmentType) {
            InvestmentType.STOCK -> Keys.Screen.BrowseStockCategory
            InvestmentType.ETF -> Keys.Screen.BrowseEtfCategory
            else -> Keys.Screen.BrowseCategory
        }

    /**
     * Same split as categoryScreen: STOCK gives BrowseStockCollection, ETF gives
     * BrowseEtfCollection and anything else BrowseCollection.
     */
    public fun collectionScreen(investmentType: InvestmentType): Keys.Screen =
        when (investmentType) {
            InvestmentType.STOCK -> Keys.Screen.BrowseStockCollection
            InvestmentType.ETF -> Keys.Screen.BrowseEtfCollection
            else -> Keys.Screen.BrowseCollection
        }

    /**
     * Matches on InvestmentFilterKey rather than InvestmentType, with STOCK and ETF mapped in
     * parallel and all other keys falling to BrowseAll.
     */
    public fun filterScreen(investmentFilterKey: InvestmentFilterKey): Keys.Screen =
        when (investmentFilterKey) {
            InvestmentFilterKey.STOCK -> Keys.Screen.BrowseStockAll
            InvestmentFilterKey.ETF -> Keys.Screen.BrowseEtfAll
            else -> Keys.Screen.BrowseAll
        }

    /**
     * Reuses filterScreen, so the load event of a filtered list reports the same screen as
     * investmentFilterTap for the same key.
     */
    public fun filterLoadView(investmentFilterKey: InvestmentFilterKey): MixpanelEvent =
        event(Keys.Event.Discover) {
            setScreenName(filterScreen(investmentFilterKey))
            setAction(Keys.Action.LoadView)
        }

    public fun typeLoadView(investmentType: InvestmentType): MixpanelEvent =
        event(Keys.Event.Discover) {
            setScreenName(categoryScreen(investmentType))
            setAction(Keys.Action.LoadView)
        }

    public fun collectionLoadView(investmentType: InvestmentType): MixpanelEvent =
        event(Keys.Event.Discover) {
            setScreenName(collectionScreen(investmentType))
            setAction(Keys.Action.LoadView)
        }

    /**
     * Naming the companion Keys lets code write Keys.Screen and similar paths. Each enum
     * implements MixpanelIdentity, so its entries are passed straight to the builder setters.
     */
    public companion object Keys {

        /**
         * Ten screens: a STOCK, ETF and generic variant for each of the All, Category and
         * Collection views, plus BrowseHome.
         */
        public enum class Screen : MixpanelIdentity {
            BrowseEtfAll,
            BrowseStockAll,
            BrowseStockCategory,
            BrowseEtfCategory,
            BrowseStockCollection,
            BrowseEtfCollection,
            BrowseAll,
            BrowseCategory,
            BrowseCollection,
            BrowseHome,
            ;

        }

        public enum class Event : MixpanelIdentity {
            Discover,
            ;

        }

        public enum class Action : MixpanelIdentity {
            LoadView,
            TapSort,
            TapInvestment,
            TapGetStarted,
            TapCategory,
            TapCollection,
            TapViewAllStocks,
            TapViewAllEtfs,
            TapBookmark,
            TapSearch,
            ;

        }

        /**
         * Property keys passed to addProperties; CardName and CardUuid are always set together by
         * the three investment tap methods.
         */
        public enum class BrowseKeys : MixpanelIdentity {
            CategoryName,
            CollectionName,
            CardName,
            CardUuid,
            ;

        }
    }
}
