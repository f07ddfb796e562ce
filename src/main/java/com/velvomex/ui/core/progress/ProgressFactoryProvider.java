/*
 * Creates a new ProgressFactory on each call of create.
 */
package com.velvomex.ui.core.progress;

import dagger.internal.Factory;

public abstract class ProgressFactoryProvider implements Factory {

    public static ProgressFactory create() {
        return new ProgressFactory();
    }
}
