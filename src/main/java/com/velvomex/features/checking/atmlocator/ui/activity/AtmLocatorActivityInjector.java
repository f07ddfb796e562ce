/*
 * Component contract that performs member injection into an AtmLocatorActivity.
 */
package com.velvomex.features.checking.atmlocator.ui.activity;

public interface AtmLocatorActivityInjector {
    void injectActivity(AtmLocatorActivity activity);
}
