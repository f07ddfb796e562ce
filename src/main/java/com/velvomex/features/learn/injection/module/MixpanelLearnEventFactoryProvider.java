package com.velvomex.features.learn.injection.module;

import com.velvomex.mobile.shared.analytics.mixpanel.learn.LearnEventFactory;

import dagger.internal.Factory;
import dagger.internal.i;

/**
 * Static provider that exposes the module's Mixpanel event factory.
 */
public abstract class MixpanelLearnEventFactoryProvider implements Factory {

    /**
     * The module's result passes through i.d before it is returned.
     */
    public static LearnEventFactory provideMixpanelLearnEventFactory(LearnEventModule learnEventModule) {
        return (LearnEventFactory) i.d(learnEventModule.mixpanelLearnEventFactory());
    }
}
