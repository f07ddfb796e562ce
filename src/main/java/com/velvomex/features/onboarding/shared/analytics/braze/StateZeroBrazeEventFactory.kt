/*
 * Builds Braze view events for onboarding screens. Each method passes one Event constant to
 * BrazeEventFactory.buildEvent and adds no properties.
 */
package com.velvomex.features.onboarding.shared.analytics.braze

import com.velvomex.analytics.api.braze.BrazeIdentity
import com.velvomex.analytics.api.braze.builders.BrazeEventFactory

class StateZeroBrazeEventFactory {

    fun investPathSelectionView() = BrazeEventFactory.buildEvent(
        eventName = Event.invest_path_selection_screen_view
    )

    fun returnSmartInvestPathSelectionView() = BrazeEventFactory.buildEvent(
        eventName = Event.return_smart_invest_path_selection_screen_view
    )

    fun returnPersonalInvestPathSelectionView() = BrazeEventFactory.buildEvent(
        eventName = Event.return_personal_invest_path_selection_screen_view
    )

    fun personalBrokerageChooseInvestmentView() = BrazeEventFactory.buildEvent(
        eventName = Event.personal_brokerage_choose_investment_view
    )

    companion object Keys {

        // Each constant is used by exactly one method above, so adding a tracked screen means
        // adding a constant and a method.
        enum class Event: BrazeIdentity {
            invest_path_selection_screen_view,
            return_smart_invest_path_selection_screen_view,
            return_personal_invest_path_selection_screen_view,
            personal_brokerage_choose_investment_view;

        }
    }

}
