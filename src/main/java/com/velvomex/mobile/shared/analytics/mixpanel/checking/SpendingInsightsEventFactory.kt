/*
 * Builds analytics events for the spending insights view of checking transactions, with one
 * factory method for each tracked interaction. Every method passes the same event identity,
 * CheckingTransactions, to MixpanelBuilders.buildEvent and sets the CheckingTransactionsInsights
 * screen inside the builder block. The methods differ only in the action they set, except
 * checkingTransactionsFrom, which sets an origin instead of an action. The class holds no state,
 * so its methods can be called in any order, and the companion Keys groups the enum identities
 * that the methods hand to the builder.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.checking

import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.MixpanelBuilders

class SpendingInsightsEventFactory {

    fun allTransactions() = MixpanelBuilders.buildEvent(Keys.Event.CheckingTransactions) {
        setScreenName(Keys.Screen.CheckingTransactionsInsights)
        setAction(Keys.Action.AllTransactions)
    }

    fun monthOverMonthChart() = MixpanelBuilders.buildEvent(Keys.Event.CheckingTransactions) {
        setScreenName(Keys.Screen.CheckingTransactionsInsights)
        setAction(Keys.Action.MonthOverMonthChartView)
    }

    fun setFilterMonth() = MixpanelBuilders.buildEvent(Keys.Event.CheckingTransactions) {
        setScreenName(Keys.Screen.CheckingTransactionsInsights)
        setAction(Keys.Action.SetFilterMonth)
    }

    fun categoryPieChart() = MixpanelBuilders.buildEvent(Keys.Event.CheckingTransactions) {
        setScreenName(Keys.Screen.CheckingTransactionsInsights)
        setAction(Keys.Action.CategoryPieChartView)
    }

    /**
     * Unlike the other methods, this one sets no action, so the event is told apart only by the
     * caller's origin string, which is passed unchanged to setOrigin.
     */
    fun checkingTransactionsFrom(originatedFrom: String) =
        MixpanelBuilders.buildEvent(Keys.Event.CheckingTransactions) {
            setOrigin(originatedFrom)
            setScreenName(Keys.Screen.CheckingTransactionsInsights)
        }

    fun transaction() = MixpanelBuilders.buildEvent(Keys.Event.CheckingTransactions) {
        setScreenName(Keys.Screen.CheckingTransactionsInsights)
        setAction(Keys.Action.Transaction)
    }

    fun setFilterWeek() = MixpanelBuilders.buildEvent(Keys.Event.CheckingTransactions) {
        setScreenName(Keys.Screen.CheckingTransactionsInsights)
        setAction(Keys.Action.SetFilterWeek)
    }

    /**
     * Centralized object to hold every Mixpanel constant used in [SpendingInsightsEventFactory].
     */
    companion object Keys {
        // region Event names
        enum class Event : MixpanelIdentity {
            /**
             * This is the single event identity shared by every method above; the Screen and
             * Action enums narrow it down.
             */
            CheckingTransactions;

        }
        // endregion

        // region Action names
        enum class Action : MixpanelIdentity {
            Transaction,
            SetFilterMonth,
            SetFilterWeek,
            AllTransactions,
            SelectPieChartFilterCategory,
            ClearPieChartFilterCategory,
            CategoryPieChartView,
            MonthOverMonthChartView;

        }
        // endregion

        // region Screen names
        enum class Screen : MixpanelIdentity {
            CheckingTransactionsInsights;

        }
        // endregion
    }
}
