/*
 * Declares one method that fills the dependencies of a PhoneNumberEditFragment.
 */
package com.velvomex.alnozo.settings.ui.fragment;

public interface PhoneNumberEditFragmentInjector {
  void injectPhoneNumberEditFragment(PhoneNumberEditFragment fragment);
}
