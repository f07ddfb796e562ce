/*
 * Contract that Hilt_NotEligibleValuePropFragment casts its generated component to before
 * injecting the fragment.
 */
package com.velvomex.features.checking.home.ui.fragment;

public interface NotEligibleValuePropInjector {
    void injectNotEligibleValuePropFragment(NotEligibleValuePropFragment fragment);
}
