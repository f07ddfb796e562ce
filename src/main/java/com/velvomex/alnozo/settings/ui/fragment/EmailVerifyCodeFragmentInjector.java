/*
 * Declares one method that fills the dependencies of an EmailVerifyCodeFragment.
 */
package com.velvomex.alnozo.settings.ui.fragment;

public interface EmailVerifyCodeFragmentInjector {
  void injectEmailVerifyCodeFragment(EmailVerifyCodeFragment fragment);
}
