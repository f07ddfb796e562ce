/*
 * Supplies StashSystemClock for injection: create always returns one shared factory, and each get
 * builds a new clock, so any singleton scoping is left to the caller.
 */
package com.velvomex.alnozo.pin;

import dagger.internal.Factory;

public final class StashSystemClock_Factory implements Factory<StashSystemClock> {
    private static final StashSystemClock_Factory INSTANCE = new StashSystemClock_Factory();

    @Override
    public StashSystemClock get() {
        return new StashSystemClock();
    }

    public static Factory<StashSystemClock> create() {
        return INSTANCE;
    }
}
