/*
 * Fills the two dependencies of an AccountCellFactory, an OnboardingFieldFactory and Android
 * Resources, by writing its cellFactory and resources fields directly. The two setters do not
 * depend on each other and may run in either order.
 */
package com.velvomex.common.account.ui.factory;

import android.content.res.Resources;

import com.velvomex.features.onboarding.shared.factory.OnboardingFieldFactory;

public abstract class PasswordFactoryMembersInjector implements dagger.MembersInjector {
  public static void injectCellFactory(AccountCellFactory instance, OnboardingFieldFactory cellFactory) {
    instance.cellFactory = cellFactory;
  }

  public static void injectResources(AccountCellFactory instance, Resources resources) {
    instance.resources = resources;
  }
}
