/*
 * Returns a new LearnUiFactory on each call, with no arguments and no null check.
 */
package com.velvomex.features.learn.ui.factory;

import dagger.internal.Factory;

public abstract class LearnFactoryProvider implements Factory {

    public static LearnUiFactory provideFactory() {
        return new LearnUiFactory();
    }
}
