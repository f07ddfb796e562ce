/*
 * Supplies a new CreatePinFlowView for Dagger through its no-argument constructor.
 */
package com.velvomex.features.checking.pinmanagement.ui.mvp.flowview;

import dagger.internal.Factory;

public abstract class CreatePinFlowViewFactory implements Factory<CreatePinFlowView> {
  public static CreatePinFlowView create() {
    return new CreatePinFlowView();
  }
}
