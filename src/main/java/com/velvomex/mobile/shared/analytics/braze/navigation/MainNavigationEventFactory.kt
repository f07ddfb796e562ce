/*
 * Builds a generic screen_view event tagged with the bank screen. bankScreenView passes the
 * screen_view constant and a reference to applyBankScreen to BrazeEventFactory.buildEvent, so that
 * function can add screen_name to the event's builder.
 */
package com.velvomex.mobile.shared.analytics.braze.navigation

import com.velvomex.analytics.api.braze.BrazeEvent
import com.velvomex.analytics.api.braze.BrazeIdentity
import com.velvomex.analytics.api.braze.BrazeKeys
import com.velvomex.analytics.api.braze.builders.BrazeEventBuilder
import com.velvomex.analytics.api.braze.builders.BrazeEventFactory

@Suppress("TooManyFunctions")
public class MainNavigationEventFactory {

    /**
     * Pairs CommonKey.screen_name with the Screen.bank constant on the builder it is given.
     */
    private fun applyBankScreen(event: BrazeEventBuilder) {
        event.addProperties(
            BrazeKeys.CommonKey.screen_name to Keys.Screen.bank
        )
    }

    public fun bankScreenView(): BrazeEvent =
        BrazeEventFactory.buildEvent(Keys.Event.screen_view, ::applyBankScreen)

    @Suppress("NonAsciiCharacters")
    public companion object Keys {
        public enum class Event : BrazeIdentity {
            screen_view;

        }
        public enum class Screen : BrazeIdentity {
            bank,
            invest;

        }
    }
}
