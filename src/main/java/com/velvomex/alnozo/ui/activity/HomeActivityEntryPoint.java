/*
 * Declares the method the activity component uses to inject HomeActivity.
 */
package com.velvomex.alnozo.ui.activity;

public interface HomeActivityEntryPoint {

  void injectHomeActivity(HomeActivity homeActivity);
}
