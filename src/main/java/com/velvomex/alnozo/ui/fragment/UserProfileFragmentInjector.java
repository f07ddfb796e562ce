package com.velvomex.alnozo.ui.fragment;

/**
 * Hilt_UserProfileFragment casts the object from generatedComponent() to this type before injecting.
 */
public interface UserProfileFragmentInjector {
  void injectUserProfileFragment(UserProfileFragment fragment);
}
