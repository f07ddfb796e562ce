package com.velvomex.features.invest.discover.ui.activity;

/**
 * HiltDiscoverActivity casts the object from generatedComponent() to this interface, so that object must implement
 * it.
 */
public interface DiscoverActivityComponent {
    void injectDiscoverActivity(DiscoverActivity activity);
}
