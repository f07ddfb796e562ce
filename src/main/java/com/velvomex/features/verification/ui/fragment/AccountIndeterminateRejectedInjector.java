/*
 * Declares the single method for injecting an AccountIndeterminateRejectedFragment's members.
 */
package com.velvomex.features.verification.ui.fragment;

public interface AccountIndeterminateRejectedInjector {
    void injectAccountIndeterminateRejectedFragment(AccountIndeterminateRejectedFragment fragment);
}
