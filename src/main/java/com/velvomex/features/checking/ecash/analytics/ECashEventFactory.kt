/*
 * Builds Mixpanel analytics events for cash loading on the barcode and retail locations screens.
 * Every method builds the same CashLoading event and differs only in its screen name, its action
 * and an optional Store property. The nested enums supply these identities.
 */
package com.velvomex.features.checking.ecash.analytics

import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.buildEvent

class ECashEventFactory {

    companion object Keys {
        enum class CustomKey : MixpanelIdentity {
            Store,
        }

        enum class Screen : MixpanelIdentity {
            Barcode,
            RetailLocations,
        }

        enum class Event : MixpanelIdentity {
            CashLoading,
        }

        enum class Action : MixpanelIdentity {
            Continue,
            LoadingFailure,
        }
    }

    /**
     * Records the retailer on the barcode screen through the Store property and sets no action.
     */
    fun barcodeStoreEvent(retailerName: String) = buildEvent(Keys.Event.CashLoading) {
        screenName = Keys.Screen.Barcode
        addProperties(
            Keys.CustomKey.Store to retailerName,
        )
    }

    fun barcodeLoadingFailureEvent() = buildEvent(Keys.Event.CashLoading) {
        screenName = Keys.Screen.Barcode
        action = Keys.Action.LoadingFailure
    }

    fun barcodeContinueEvent() = buildEvent(Keys.Event.CashLoading) {
        screenName = Keys.Screen.Barcode
        action = Keys.Action.Continue
    }

    /**
     * Marks a view of the retail locations screen and carries neither an action nor any
     * properties.
     */
    fun retailLocationsViewEvent() = buildEvent(Keys.Event.CashLoading) {
        screenName = Keys.Screen.RetailLocations
    }

    fun retailLocationsSearchEvent(retailerName: String) = buildEvent(Keys.Event.CashLoading) {
        screenName = Keys.Screen.RetailLocations
        // The retailer name goes in the Store property.
        addProperties(
            Keys.CustomKey.Store to retailerName,
        )
    }

    /**
     * Uses the same failure action as the barcode failure event; only the screen name tells the
     * two apart.
     */
    fun retailLocationsFailureEvent() = buildEvent(Keys.Event.CashLoading) {
        screenName = Keys.Screen.RetailLocations
        action = Keys.Action.LoadingFailure
    }
}
