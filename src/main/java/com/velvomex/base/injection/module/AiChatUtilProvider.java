/*
 * Produces an AiChatExperimentChecker by delegating to
 * AiChatExperimentTrackerModule.createAiChatExperimentTracker with the value store, the Mixpanel
 * logger and the experiment event factory, in that order.
 */
package com.velvomex.base.injection.module;

import com.velvomex.analytics.api.ValueStore;
import com.velvomex.features.ai.chat.util.AiChatExperimentChecker;
import com.velvomex.features.ai.chat.util.analytics.AiChatExperimentEventFactory;
import com.velvomex.mixpanel.MixpanelLogger;

public abstract class AiChatUtilProvider implements dagger.internal.Factory {

    public static AiChatExperimentChecker provideAiChatUtil(AiChatExperimentTrackerModule aiChatExperimentTrackerModule,
                                                            ValueStore valueStore,
                                                            MixpanelLogger mixpanelLogger,
                                                            AiChatExperimentEventFactory aiChatEventFactory) {
        // A null result from the tracker module becomes a NullPointerException here instead of
        // being injected into the classes that depend on it.
        return dagger.internal.Preconditions.checkNotNullFromProvides(aiChatExperimentTrackerModule.createAiChatExperimentTracker(valueStore,
                mixpanelLogger, aiChatEventFactory));
    }
}
