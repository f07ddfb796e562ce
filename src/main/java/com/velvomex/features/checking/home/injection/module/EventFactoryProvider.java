package com.velvomex.features.checking.home.injection.module;

import com.velvomex.mobile.shared.analytics.mixpanel.checking.BankHomeEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class EventFactoryProvider implements Factory {
    /**
     * The module builds the event factory. This method only casts the result to
     * BankHomeEventFactory.
     */
    public static BankHomeEventFactory provideEventFactory(HomeModule module) {
        return (BankHomeEventFactory) Preconditions.checkNotNullFromProvides(module.provideBankHomeEventFactory());
    }
}
