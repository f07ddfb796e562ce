package com.velvomex.features.onboarding.signup.main.injection.module;

import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.SelectedTiersView;
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.presenter.MultiClientAgreementPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MultiClientAgreementContractModule implements Factory<SelectedTiersView> {
  /**
   * Hands the presenter unchanged to the module's provideMultiClientAgreementContract. The result
   * passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static SelectedTiersView provideMultiClientAgreement(MultiClientAgreementModule instance,
      MultiClientAgreementPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.provideMultiClientAgreementContract(presenter));
  }
}
