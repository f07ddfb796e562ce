package com.velvomex.features.checking.directdeposit.ui.fragment;

/**
 * Injects the members of a {@link PayrollLinkSuccessFragment}.
 */
public interface PayrollLinkSuccessFragmentInjector {
    /**
     * The component from generatedComponent() is cast to this to inject the fragment.
     */
    void injectPayrollLinkSuccessFragment(PayrollLinkSuccessFragment payrollLinkSuccessFragment);
}
