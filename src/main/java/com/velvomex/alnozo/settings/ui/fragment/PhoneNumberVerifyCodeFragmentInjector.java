/*
 * Declares one method that fills the dependencies of a PhoneNumberVerifyCodeFragment.
 */
package com.velvomex.alnozo.settings.ui.fragment;

public interface PhoneNumberVerifyCodeFragmentInjector {
  void injectPhoneNumberVerifyCodeFragment(PhoneNumberVerifyCodeFragment fragment);
}
