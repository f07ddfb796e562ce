/*
 * Sets the Resources field on an already built SignupFormItemsFactory, so Dagger fills that
 * dependency after construction rather than through create.
 */
package com.velvomex.features.onboarding.signup.main.factory;

import android.content.res.Resources;

import dagger.MembersInjector;

public abstract class OnboardingResourcesMembersInjector implements MembersInjector<SignupFormItemsFactory> {
  public static void injectResources(SignupFormItemsFactory instance, Resources resources) {
    instance.resources = resources;
  }
}
