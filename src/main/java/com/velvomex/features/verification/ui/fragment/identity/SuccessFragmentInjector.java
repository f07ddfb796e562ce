/*
 * Injection entry point that Hilt_SuccessFragment calls on its generated component.
 */
package com.velvomex.features.verification.ui.fragment.identity;

public interface SuccessFragmentInjector {
    void injectSuccessFragment(SuccessFragment successFragment);
}
