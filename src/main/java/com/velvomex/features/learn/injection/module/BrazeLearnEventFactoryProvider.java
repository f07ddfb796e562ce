/*
 * Hands out the braze LearnEventFactory by asking LearnEventModule for it, so a null from the
 * module fails at provision time instead of reaching the code that uses it.
 */
package com.velvomex.features.learn.injection.module;

import com.velvomex.mobile.shared.analytics.braze.learn.LearnEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class BrazeLearnEventFactoryProvider implements Factory {

    /**
     * The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static LearnEventFactory provideBrazeLearnEventFactory(LearnEventModule learnEventModule) {
        return Preconditions.checkNotNullFromProvides(learnEventModule.brazeLearnEventFactory());
    }
}
