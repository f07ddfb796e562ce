package com.velvomex.features.checking.directdeposit.ui.fragment;

/**
 * Injects the members of a {@link PayrollLinkValuePropFragment}.
 */
public interface PayrollLinkValuePropFragmentInjector {
    /**
     * The component from generatedComponent() is cast to this to inject the fragment.
     */
    void injectPayrollLinkValuePropFragment(PayrollLinkValuePropFragment payrollLinkValuePropFragment);
}
