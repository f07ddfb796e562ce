/*
 * Static Dagger factory that binds ValuePropFragmentPresenter. The module's providePresenter
 * receives the ImmediateRejectionPresenter, and its result is checked for null before it is handed
 * out.
 */
package com.velvomex.flows.addmoney.injection.module;

import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropFragmentPresenter;
import com.velvomex.flows.addmoney.ui.mvp.presenter.ImmediateRejectionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ValuePropContractProvider implements Factory<ValuePropFragmentPresenter> {
  public static ValuePropFragmentPresenter provideValuePropContract(AddMoneyModule addMoneyModule,
      ImmediateRejectionPresenter presenter) {
    // A null from the module throws here instead of reaching an injection site.
    return Preconditions.checkNotNullFromProvides(addMoneyModule.providePresenter(presenter));
  }
}
