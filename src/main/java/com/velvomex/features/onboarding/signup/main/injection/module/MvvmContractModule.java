package com.velvomex.features.onboarding.signup.main.injection.module;

import com.velvomex.features.onboarding.signup.main.publisher.CompletionPublisherCopy;
import com.velvomex.features.onboarding.signup.main.ui.mvvm.contract.ContractCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MvvmContractModule implements Factory<ContractCallback> {
  /**
   * Hands the publisher unchanged to the module's provideMvvmContract. The result passes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ContractCallback provideMvvmContract(SignupPublisherModule instance,
      CompletionPublisherCopy publisher) {
    return Preconditions.checkNotNullFromProvides(instance.provideMvvmContract(publisher));
  }
}
