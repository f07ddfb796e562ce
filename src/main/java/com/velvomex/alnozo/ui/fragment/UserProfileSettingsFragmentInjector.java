package com.velvomex.alnozo.ui.fragment;

/**
 * Hilt_UserProfileSettingsFragment casts the result of generatedComponent() to this type.
 */
public interface UserProfileSettingsFragmentInjector {
  void injectUserProfileSettingsFragment(UserProfileSettingsFragment fragment);
}
