/*
 * Dagger provision helper that asks ToolbarModule to build a ToolbarLifecycleObserver from a
 * ToolbarPresenter and checks the result with Preconditions.checkNotNullFromProvides, which throws
 * rather than letting a null binding through.
 */
package com.velvomex.toolbar.injection.module;

import com.velvomex.toolbar.ToolbarPresenter;
import com.velvomex.toolbar.ToolbarLifecycleObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideToolbarFactory implements Factory {
    public static ToolbarLifecycleObserver provideToolbar(ToolbarModule toolbarModule, ToolbarPresenter toolbarBinder) {
        // Passes the binder to the module.
        return Preconditions.checkNotNullFromProvides(toolbarModule.provideToolbar(toolbarBinder));
    }
}
