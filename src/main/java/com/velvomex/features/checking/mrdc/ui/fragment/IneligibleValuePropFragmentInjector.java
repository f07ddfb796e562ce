/*
 * Declares the one entry point that injects an IneligibleValuePropFragment's members.
 */
package com.velvomex.features.checking.mrdc.ui.fragment;

public interface IneligibleValuePropFragmentInjector {
    void inject(IneligibleValuePropFragment fragment);
}
