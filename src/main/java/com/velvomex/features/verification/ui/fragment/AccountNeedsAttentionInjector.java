/*
 * Declares the one method used to inject an AccountNeedsAttentionFragment's members.
 */
package com.velvomex.features.verification.ui.fragment;

public interface AccountNeedsAttentionInjector {
    void injectAccountNeedsAttentionFragment(AccountNeedsAttentionFragment fragment);
}
