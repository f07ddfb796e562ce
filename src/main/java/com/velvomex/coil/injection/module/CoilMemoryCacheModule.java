/*
 * Static provider that asks CoilModule for a MemoryCache for the given Context; Preconditions
 * throws a NullPointerException if that result is null.
 */
package com.velvomex.coil.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CoilMemoryCacheModule implements Factory {

    public static coil.memory.MemoryCache provideMemoryCache(CoilModule coilModule, Context context) {
        return Preconditions.checkNotNullFromProvides(coilModule.provideMemoryCache(context));
    }
}
