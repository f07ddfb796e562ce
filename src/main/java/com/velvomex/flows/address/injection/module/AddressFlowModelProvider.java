package com.velvomex.flows.address.injection.module;

import androidx.fragment.app.FragmentActivity;

import com.velvomex.flows.address.ui.mvp.contract.AddressFlowContract$Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AddressFlowModelProvider implements Factory<AddressFlowContract$Model> {

  /**
   * Delegates to the module's provideFlowModel with the given addressFragment, and passes the
   * result through Preconditions.checkNotNullFromProvides before returning it.
   */
  public static AddressFlowContract$Model provideModel(AddressModelModule instance,
      FragmentActivity addressFragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideFlowModel(addressFragment));
  }
}
