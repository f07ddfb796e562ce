/*
 * Passes the presenter to the module, null-checks the result with Dagger's
 * checkNotNullFromProvides, and casts it to SettingsViewBinder; a null result throws a
 * NullPointerException.
 */
package com.velvomex.features.settings.injection.module;

import com.velvomex.features.settings.ui.mvp.contract.SettingsViewBinder;
import com.velvomex.features.settings.ui.mvp.presenter.SubscriptionManagementPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SettingsContractProvider implements Factory<SettingsViewBinder> {

   public static  SettingsViewBinder provideSettingsContract(SettingsContractModule instance,
      SubscriptionManagementPresenter presenter) {
      return (SettingsViewBinder) Preconditions.checkNotNullFromProvides(instance.provideSettingsContract(presenter));
   }
}
