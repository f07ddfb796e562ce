/*
 * Injection entry point that Hilt_LookOkFragment calls on its generated component.
 */
package com.velvomex.features.verification.ui.fragment.identity;

public interface LookOkFragmentInjector {
    void injectLookOkFragment(LookOkFragment lookOkFragment);
}
