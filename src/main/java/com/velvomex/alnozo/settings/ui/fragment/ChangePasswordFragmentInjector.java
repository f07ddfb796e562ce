package com.velvomex.alnozo.settings.ui.fragment;

/**
 * The entry point Hilt_ChangePasswordFragment injects through (what Hilt's processor writes; the tree lacks it).
 */
public interface ChangePasswordFragmentInjector {
  void injectChangePasswordFragment(ChangePasswordFragment fragment);
}
