/*
 * Declares the one entry point that injects a PrerequisitesFragment's members.
 */
package com.velvomex.features.checking.mrdc.ui.fragment;

public interface PrerequisitesFragmentInjector {
    void inject(PrerequisitesFragment fragment);
}
