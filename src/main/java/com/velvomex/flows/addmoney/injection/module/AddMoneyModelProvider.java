/*
 * Exposes AddMoneyModule's model binding as a static Dagger factory method, which asks the module
 * for an AddMoneyFlowModel built from the given activity.
 */
package com.velvomex.flows.addmoney.injection.module;

import androidx.fragment.app.FragmentActivity;

import com.velvomex.flows.addmoney.ui.mvp.model.AddMoneyFlowModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AddMoneyModelProvider implements Factory<AddMoneyFlowModel> {
  public static AddMoneyFlowModel provideAddMoneyModel(AddMoneyModule addMoneyModule,
      FragmentActivity activity) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // model.
    return Preconditions.checkNotNullFromProvides(addMoneyModule.provideAddMoneyModel(activity));
  }
}
