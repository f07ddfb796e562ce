/*
 * Declares one method that fills the dependencies of a PhoneNumberShowFragment.
 */
package com.velvomex.alnozo.settings.ui.fragment;

public interface PhoneNumberShowFragmentInjector {
  void injectPhoneNumberShowFragment(PhoneNumberShowFragment fragment);
}
