/*
 * Contract that Hilt_ErrorFragment casts its generated component to before injecting the fragment.
 */
package com.velvomex.features.checking.home.ui.fragment;

public interface ErrorInjector {
    void injectErrorFragment(ErrorFragment fragment);
}
