/*
 * Supplies a new SetVirtualPinFlow for Dagger by calling the no-argument constructor.
 */
package com.velvomex.features.checking.pinmanagement.ui.mvp.flow;

import dagger.internal.Factory;

public abstract class SetVirtualPinFlowFactory implements Factory<SetVirtualPinFlow> {
  public static SetVirtualPinFlow create() {
    return new SetVirtualPinFlow();
  }
}
