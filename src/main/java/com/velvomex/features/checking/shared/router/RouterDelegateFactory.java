/*
 * Returns a new CheckingIntentFactory on every call, built with its no-argument constructor, for
 * Dagger.
 */
package com.velvomex.features.checking.shared.router;

import dagger.internal.Factory;

public abstract class RouterDelegateFactory implements Factory {
    public static CheckingIntentFactory newInstance() {
        return new CheckingIntentFactory();
    }
}
