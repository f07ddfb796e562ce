/*
 * Declares one method that fills the dependencies of an EmailVerifyFragment.
 */
package com.velvomex.alnozo.settings.ui.fragment;

public interface EmailVerifyFragmentInjector {
  void injectEmailVerifyFragment(EmailVerifyFragment fragment);
}
