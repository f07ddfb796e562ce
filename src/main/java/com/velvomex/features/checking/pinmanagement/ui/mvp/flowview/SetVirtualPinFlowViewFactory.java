/*
 * Supplies a new SetVirtualPinFlowView for Dagger through its no-argument constructor.
 */
package com.velvomex.features.checking.pinmanagement.ui.mvp.flowview;

import dagger.internal.Factory;

public abstract class SetVirtualPinFlowViewFactory implements Factory<SetVirtualPinFlowView> {
  public static SetVirtualPinFlowView create() {
    return new SetVirtualPinFlowView();
  }
}
