package com.velvomex.features.checking.atmlocator.ui.cell;

import dagger.internal.Factory;

public abstract class AtmLocatorCellFactory2 implements Factory {

    /**
     * Creates a new {@link AtmLocatorCellFactory}.
     *
     * @return a new cell factory instance.
     */
    public static AtmLocatorCellFactory newCell() {
        // The factory is built without arguments, so listViewTwoCellFactory and resources stay
        // unset until AtmLocatorCellMembersInjector runs.
        return new AtmLocatorCellFactory();
    }
}
