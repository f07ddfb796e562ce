/*
 * Returns a new SelectionOptionsFactory on each create call, with its context not yet set.
 */
package com.velvomex.designcomponents.cellslegacy.factory;

import dagger.internal.Factory;

public abstract class SelectionOptionsFactoryModule implements Factory {
    public static SelectionOptionsFactory create() {
        return new SelectionOptionsFactory();
    }
}
