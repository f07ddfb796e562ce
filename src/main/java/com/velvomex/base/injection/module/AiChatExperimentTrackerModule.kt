/*
 * Supplies AiChatExperimentChecker to Dagger, built from the value store, the Mixpanel logger and
 * the event factory, all themselves resolved from the graph.
 */
package com.velvomex.base.injection.module

import com.velvomex.analytics.api.ValueStore
import com.velvomex.features.ai.chat.util.AiChatExperimentChecker
import com.velvomex.features.ai.chat.util.analytics.AiChatExperimentEventFactory
import com.velvomex.mixpanel.MixpanelLogger
import dagger.Module
import dagger.Provides

@Module
class AiChatExperimentTrackerModule {

    @Provides
    fun createAiChatExperimentTracker(
        experimentRunner: ValueStore,
        mixpanelLogger: MixpanelLogger,
        eventFactory: AiChatExperimentEventFactory
    ): AiChatExperimentChecker {
        // Arguments are positional; keep this order in step with the constructor.
        return AiChatExperimentChecker(
            experimentRunner,
            mixpanelLogger,
            eventFactory
        )
    }
}
