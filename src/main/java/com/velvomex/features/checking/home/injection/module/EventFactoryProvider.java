/*
 * Dagger factory helper that asks HomeModule for the BankHomeEventFactory, with
 * checkNotNullFromProvides throwing rather than letting a null value into the graph.
 */
package com.velvomex.features.checking.home.injection.module;

import com.velvomex.mobile.shared.analytics.mixpanel.checking.BankHomeEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class EventFactoryProvider implements Factory {
    /**
     * The module builds the event factory.
     */
    public static BankHomeEventFactory provideEventFactory(HomeModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideBankHomeEventFactory());
    }
}
