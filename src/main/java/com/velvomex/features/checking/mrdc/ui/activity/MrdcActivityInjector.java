/*
 * Injection entry point that HiltMrdcActivity casts its component to when it fills an
 * MrdcActivity.
 */
package com.velvomex.features.checking.mrdc.ui.activity;

public interface MrdcActivityInjector {
    void injectActivity(MrdcActivity activity);
}
