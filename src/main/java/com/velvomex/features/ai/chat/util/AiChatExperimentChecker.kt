/*
 * Decides whether AI chat is on by reading the "isAiChatEnabledV2" string from the value store,
 * with "holdout" as the default, and logs an analytics event with the screen, result and raw
 * variation on every check.
 */
package com.velvomex.features.ai.chat.util

import com.velvomex.analytics.api.ValueStore
import com.velvomex.features.ai.chat.util.analytics.AiChatExperimentEventFactory
import com.velvomex.mixpanel.MixpanelLogger

class AiChatExperimentChecker(
    private val experimentRunner: ValueStore,
    private val mixpanelLogger: MixpanelLogger,
    private val eventFactory: AiChatExperimentEventFactory,
) {
    fun isAiChatEnabled(sourceScreen: String): Boolean {
        val isAiChatEnabledV2 =
            experimentRunner
                .getString(
                    "isAiChatEnabledV2",
                    "holdout",
                )
        // Only the exact value "enabled" turns the feature on; the default and any other string
        // give false.
        val isEnabled = isAiChatEnabledV2 == "enabled"
        mixpanelLogger.track(
            eventFactory.createExperimentEvent(sourceScreen, isEnabled, isAiChatEnabledV2),
        )
        return isEnabled
    }

    companion object
}
