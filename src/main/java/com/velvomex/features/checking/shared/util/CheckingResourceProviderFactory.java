/*
 * Static factory returning a new LabelProvider; the injector sets its resources separately.
 */
package com.velvomex.features.checking.shared.util;

import dagger.internal.Factory;

public abstract class CheckingResourceProviderFactory implements Factory {

    public static LabelProvider create() {
        return new LabelProvider();
    }
}
