/*
 * Supplies the HomeEventFactory by asking CardActivationModule for it. A null result makes
 * checkNotNullFromProvides throw instead of being injected.
 */
package com.velvomex.features.checking.cardactivation.injection.module;

import com.velvomex.mobile.shared.analytics.braze.checking.HomeEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CardActivationHomeEventModule implements Factory<HomeEventFactory> {

    public static HomeEventFactory provideHomeEventFactory(CardActivationModule cardActivationModule) {
        return Preconditions.checkNotNullFromProvides(cardActivationModule.provideHomeEventFactory());
    }

}
