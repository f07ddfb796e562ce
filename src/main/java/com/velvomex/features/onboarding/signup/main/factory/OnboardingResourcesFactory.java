/*
 * Supplies new SignupFormItemsFactory instances to Dagger through a static create method that
 * takes no dependencies.
 */
package com.velvomex.features.onboarding.signup.main.factory;

import dagger.internal.Factory;

public abstract class OnboardingResourcesFactory implements Factory<SignupFormItemsFactory> {
  public static SignupFormItemsFactory create() {
    return new SignupFormItemsFactory();
  }
}
