package com.velvomex.features.checking.cardreplacement.ui.factory;

import dagger.internal.Factory;

/**
 * Card replacement factory provider.
 */
public abstract class CardReplacementFactoryProvider implements Factory<CardReplacementModelFactory> {
    /**
     * Provides the card replacement model factory.
     *
     * @return the card replacement model factory.
     */
    public static CardReplacementModelFactory createFactory() {
        // Returns a new instance on every call. Nothing is cached here.
        return new CardReplacementModelFactory();
    }
}
