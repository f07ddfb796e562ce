package com.velvomex.features.onboarding.signup.main.injection.module;

import com.velvomex.features.onboarding.signup.main.model.SignupModel;
import com.velvomex.features.onboarding.signup.main.publisher.StatusPublisher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ModelModule implements Factory<SignupModel> {
  /**
   * Hands the publisher unchanged to the module's provideModelContract. The result passes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static SignupModel provideModel(SignupPublisherModule instance,
      StatusPublisher publisher) {
    return Preconditions.checkNotNullFromProvides(instance.provideModelContract(publisher));
  }
}
