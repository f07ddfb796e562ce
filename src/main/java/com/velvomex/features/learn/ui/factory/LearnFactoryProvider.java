package com.velvomex.features.learn.ui.factory;

import dagger.internal.e;

/**
 * Static provider. Each call returns a new LearnUiFactory and sets none of its fields.
 */
public abstract class LearnFactoryProvider implements e {

    public static LearnUiFactory provideFactory() {
        return new LearnUiFactory();
    }
}
