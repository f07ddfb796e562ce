/*
 * Declares the method the activity component uses to inject UserProfileActivity.
 */
package com.velvomex.alnozo.ui.activity;

public interface UserProfileActivityEntryPoint {
  void injectUserProfileActivity(UserProfileActivity userProfileActivity);
}
