package com.velvomex.mobile.shared.analytics.mixpanel.checking

import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.MixpanelBuilders

/**
 * Both PIN steps share the SetVirtualPin event name and differ only by screen. Neither sets an
 * action.
 */
class VirtualCardEventFactory {

    fun confirmPin() = MixpanelBuilders.buildEvent(Keys.Event.SetVirtualPin) {
        setScreenName(Keys.Screen.ConfirmPin)
    }

    fun setPin() = MixpanelBuilders.buildEvent(Keys.Event.SetVirtualPin) {
        setScreenName(Keys.Screen.SetPin)
    }

    /**
     * Centralized object to hold every Mixpanel constant used in [VirtualCardEventFactory].
     */
    companion object Keys {
        // region Event names
        enum class Event : MixpanelIdentity {
            SetVirtualPin;

            /**
             * Returns the constant name, so the constant's spelling is the tracked value.
             */
        }
        // endregion

        // region Screen names
        enum class Screen : MixpanelIdentity {
            SetPin,
            ConfirmPin;

        }
        // endregion
    }
}
