package com.velvomex.utils.coroutine.injection.module;

import dagger.internal.e;
import dagger.internal.i;

import kotlinx.coroutines.G;

public abstract class CoroutineScopeModule implements e {
    public static G provideCoroutineScope(CoroutineModule module) {
        // Delegates to the module's provideScope, and the result passes through i.d before the
        // cast.
        return (G) i.d(module.provideScope());
    }
}
