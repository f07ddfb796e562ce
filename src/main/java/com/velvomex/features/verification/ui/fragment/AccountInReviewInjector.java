/*
 * Declares the one call a component offers to inject an AccountInReviewFragment.
 */
package com.velvomex.features.verification.ui.fragment;

public interface AccountInReviewInjector {
    void injectAccountInReviewFragment(AccountInReviewFragment fragment);
}
