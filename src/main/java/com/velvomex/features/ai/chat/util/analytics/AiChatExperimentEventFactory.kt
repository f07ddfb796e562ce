/*
 * Builds Mixpanel events that all carry the AiChat event name. A chat-entry event gets the
 * ChatEntryCta action and the source screen, and an experiment event gets the source screen,
 * enabled flag and variation but no action. Each builder extension fills its fields inside the
 * event DSL block, and the Keys enums supply the identities.
 */
package com.velvomex.features.ai.chat.util.analytics

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder
import com.velvomex.analytics.api.mixpanel.model.builders.event

class AiChatExperimentEventFactory {
    fun createChatEntryEvent(sourceScreen: String): MixpanelEvent =
        event(Keys.Event.AiChat) {
            applyChatEntryFields(sourceScreen)
        }

    fun createExperimentEvent(
        sourceScreen: String,
        abTestEnabled: Boolean,
        variation: String,
    ): MixpanelEvent =
        event(Keys.Event.AiChat) {
            applyExperimentFields(sourceScreen, abTestEnabled, variation)
        }

    private fun NamedMixpanelEventBuilder.applyChatEntryFields(sourceScreen: String) {
        setAction(Keys.Action.ChatEntryCta)
        addProperties(Keys.Custom.SourceScreen to sourceScreen)
    }

    /**
     * The raw variation string is logged next to the Boolean, so reports can tell apart values
     * that all map to false.
     */
    private fun NamedMixpanelEventBuilder.applyExperimentFields(
        sourceScreen: String,
        abTestEnabled: Boolean,
        variation: String,
    ) {
        addProperties(
            Keys.Custom.SourceScreen to sourceScreen,
            Keys.Custom.AbTestEnabled to abTestEnabled,
            Keys.Custom.Variation to variation,
        )
    }

    // Mixpanel event, action, and custom property keys
    companion object Keys {
        /**
         * Both events share the single AiChat name, so only the action or the property set tells
         * them apart.
         */
        enum class Event : MixpanelIdentity {
            AiChat,
            ;

        }

        enum class Action : MixpanelIdentity {
            ChatEntryCta,
            ;

        }

        enum class Custom : MixpanelIdentity {
            SourceScreen,
            AbTestEnabled,
            Variation,
            ;

        }
    }
}
