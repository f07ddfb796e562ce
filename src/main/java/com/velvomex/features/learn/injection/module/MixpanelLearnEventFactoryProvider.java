/*
 * Hands out the mixpanel LearnEventFactory from LearnEventModule; the import resolves to the
 * mixpanel package, so this return type differs from the braze provider's despite the same simple
 * name.
 */
package com.velvomex.features.learn.injection.module;

import com.velvomex.mobile.shared.analytics.mixpanel.learn.LearnEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MixpanelLearnEventFactoryProvider implements Factory {

    /**
     * The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static LearnEventFactory provideMixpanelLearnEventFactory(LearnEventModule learnEventModule) {
        return Preconditions.checkNotNullFromProvides(learnEventModule.mixpanelLearnEventFactory());
    }
}
