package com.velvomex.ui.core.progress;

import dagger.internal.e;

public abstract class ProgressFactoryProvider implements e {

    /**
     * Returns a new ProgressFactory each call; resources is not set here.
     */
    public static ProgressFactory create() {
        return new ProgressFactory();
    }
}
