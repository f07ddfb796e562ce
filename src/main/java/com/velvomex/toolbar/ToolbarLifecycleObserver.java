package com.velvomex.toolbar;

/**
 * Extends f and adds bindToolbar, which receives the AppBarModel to apply.
 */
public interface ToolbarLifecycleObserver extends androidx.lifecycle.f {
    public abstract void bindToolbar(AppBarModel appBarModel);
}
