package com.velvomex.flows.address.injection.module;

import androidx.fragment.app.FragmentActivity;

import com.velvomex.flows.address.ui.mvp.contract.AddressFlowContract$Model;

import dagger.internal.Factory;
import dagger.internal.i;

public abstract class AddressFlowModelProvider implements Factory<AddressFlowContract$Model> {

  /**
   * Delegates to the module's provideFlowModel with the given addressFragment, and passes the
   * result through i.d before returning it.
   */
  public static AddressFlowContract$Model provideModel(AddressModelModule instance,
      FragmentActivity addressFragment) {
    return i.d(instance.provideFlowModel(addressFragment));
  }
}
