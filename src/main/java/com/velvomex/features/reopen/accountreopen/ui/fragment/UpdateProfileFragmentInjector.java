/*
 * Entry point that the Hilt base of UpdateProfileFragment calls to inject its fields.
 */
package com.velvomex.features.reopen.accountreopen.ui.fragment;

public interface UpdateProfileFragmentInjector {
  void injectUpdateProfileFragment(UpdateProfileFragment fragment);
}
