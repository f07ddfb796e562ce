package com.velvomex.utils.coroutine.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public abstract class CoroutineScopeModule implements Factory {
    public static CoroutineScope provideCoroutineScope(CoroutineModule module) {
        // Delegates to the module's provideScope, and the result passes through Preconditions.checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(module.provideScope());
    }
}
