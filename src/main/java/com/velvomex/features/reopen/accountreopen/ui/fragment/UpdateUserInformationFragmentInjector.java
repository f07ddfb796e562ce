/*
 * Entry point that the Hilt base of UpdateUserInformationFragment calls to inject its fields.
 */
package com.velvomex.features.reopen.accountreopen.ui.fragment;

public interface UpdateUserInformationFragmentInjector {
  void injectUpdateUserInformationFragment(UpdateUserInformationFragment fragment);
}
