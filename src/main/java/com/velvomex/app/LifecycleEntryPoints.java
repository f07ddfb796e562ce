package com.velvomex.app;

/**
 * Abstract with an empty body; subclasses must supply every inherited interface method.
 */
public abstract class LifecycleEntryPoints implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.android.internal.lifecycle.c.c_2, dagger.hilt.internal.GeneratedComponent {
}
