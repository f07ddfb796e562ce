/*
 * Static setters that write a FragmentNavigator and a SettingsSecuritiesPresenter into a
 * SettingsSecuritiesActivity's fields.
 */
package com.velvomex.features.settings.ui.activity;

import com.velvomex.features.settings.ui.mvp.presenter.SettingsSecuritiesPresenter;
import com.velvomex.ui.activity.util.FragmentNavigator;

import dagger.MembersInjector;

public abstract class SettingsSecuritiesActivityMembersInjector implements MembersInjector<SettingsSecuritiesActivity> {

   public static  void injectUtil(SettingsSecuritiesActivity instance, FragmentNavigator fragmentManager) {
      // The navigator is stored in the field named fragmentManager, and each call overwrites it.
      instance.fragmentManager = fragmentManager;
   }

   public static  void injectPresenter(SettingsSecuritiesActivity instance,
      SettingsSecuritiesPresenter presenter) {
      instance.presenter = presenter;
   }
}
