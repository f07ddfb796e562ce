package com.velvomex.toolbar;

/**
 * Extends DefaultLifecycleObserver and adds bindToolbar, which receives the AppBarModel to apply.
 */
public interface ToolbarLifecycleObserver extends androidx.lifecycle.DefaultLifecycleObserver {
    public abstract void bindToolbar(AppBarModel appBarModel);
}
