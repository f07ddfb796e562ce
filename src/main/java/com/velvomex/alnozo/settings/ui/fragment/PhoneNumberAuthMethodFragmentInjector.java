/*
 * Declares one method that fills the dependencies of a PhoneNumberAuthMethodFragment.
 */
package com.velvomex.alnozo.settings.ui.fragment;

public interface PhoneNumberAuthMethodFragmentInjector {
  void injectPhoneNumberAuthMethodFragment(PhoneNumberAuthMethodFragment fragment);
}
