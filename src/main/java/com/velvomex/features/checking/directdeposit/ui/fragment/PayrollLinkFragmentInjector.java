package com.velvomex.features.checking.directdeposit.ui.fragment;

/**
 * Injects the members of a {@link PayrollLinkFragment}.
 */
public interface PayrollLinkFragmentInjector {
    /**
     * The component from generatedComponent() is cast to this to inject the fragment.
     */
    void injectPayrollLinkFragment(PayrollLinkFragment payrollLinkFragment);
}
