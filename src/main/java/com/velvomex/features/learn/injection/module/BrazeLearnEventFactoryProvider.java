package com.velvomex.features.learn.injection.module;

import com.velvomex.mobile.shared.analytics.braze.learn.LearnEventFactory;

import dagger.internal.Factory;
import dagger.internal.i;

/**
 * Static provider that exposes the module's Braze event factory.
 */
public abstract class BrazeLearnEventFactoryProvider implements Factory {

    /**
     * The module's result passes through i.d before it is returned.
     */
    public static LearnEventFactory provideBrazeLearnEventFactory(LearnEventModule learnEventModule) {
        return (LearnEventFactory) i.d(learnEventModule.brazeLearnEventFactory());
    }
}
