/*
 * Builds the Braze events for four investment path and choose-investment screen views. Each method
 * passes one constant of the nested Event enum to the shared brazeEvent builder, and each constant
 * has exactly one method.
 */
package com.velvomex.features.onboarding.signup.statezero.analytics.braze

import com.velvomex.mobile.shared.analytics.braze.common.model.BrazeEvent
import com.velvomex.mobile.shared.analytics.braze.common.model.BrazeEventName
import com.velvomex.mobile.shared.analytics.braze.common.model.builders.brazeEvent

class StateZeroBrazeEventFactory {

    /**
     * This companion object holds no state. It only gives the nested enum the qualified name
     * Keys.Event.
     */
    companion object Keys {
        // Each constant's own name is the Braze event name.
        enum class Event : BrazeEventName {
            /**
             * Renaming any constant changes the event that is sent, so keep these identifiers as
             * they are.
             */
            invest_path_selection_screen_view,
            return_smart_invest_path_selection_screen_view,
            return_personal_invest_path_selection_screen_view,
            personal_brokerage_choose_investment_view;
        }
    }

    fun investPathSelectionEvent(): BrazeEvent {
        return brazeEvent(Keys.Event.invest_path_selection_screen_view)
    }

    fun personalBrokerageChooseInvestmentEvent(): BrazeEvent {
        return brazeEvent(Keys.Event.personal_brokerage_choose_investment_view)
    }

    fun returnPersonalInvestPathSelectionEvent(): BrazeEvent {
        return brazeEvent(Keys.Event.return_personal_invest_path_selection_screen_view)
    }

    fun returnSmartInvestPathSelectionEvent(): BrazeEvent {
        return brazeEvent(Keys.Event.return_smart_invest_path_selection_screen_view)
    }
}
